// Stand-in for utilcode's FileIOUtils, written from this app's calls: write a string to a file.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileIOUtils {
    public static boolean writeFileFromString(File file, String content) {
        if (file == null || content == null || !FileUtils.createOrExistsFile(file.getPath())) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
