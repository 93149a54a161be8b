// Stand-in for utilcode's FileUtils, written from this app's calls: exists, create with parents, delete.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    public static boolean isFileExists(String path) { return path != null && new File(path).exists(); }

    public static boolean createOrExistsFile(String path) {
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

    /**
     * A null file gives true here; utilcode's deleteFile gives false for null.
     */
    public static boolean deleteFile(File file) { return file == null || !file.exists() || file.delete(); }
}
