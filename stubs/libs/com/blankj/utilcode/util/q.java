// Stand-in for utilcode's obfuscated FileUtils (q), written from this app's calls: exists, create with parents, delete.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;

public final class q {
    public static boolean b(String path) { return path != null && new File(path).exists(); }

    public static boolean f(String path) {
        if (path == null) return false;
        File f = new File(path);
        if (f.exists()) return f.isFile();
        File dir = f.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        try {
            return f.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean i(File file) { return file == null || !file.exists() || file.delete(); }
}
