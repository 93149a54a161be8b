// Stand-in for utilcode's ThreadUtils, written from this app's calls: one shared background pool.
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ExecutorService getCachedPool() { return POOL; }
}
