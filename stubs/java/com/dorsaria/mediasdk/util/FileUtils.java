// Stands in for the dorsaria media SDK's file helpers (com.dorsaria.mediasdk.util.FileUtils, not
// served here), with the two members Mp4Manager calls.
package com.dorsaria.mediasdk.util;

import java.io.File;

public class FileUtils {
    /** Makes sure the parent folder of the file exists; true when it does afterwards. */
    public static boolean makeFilePath(String filePath) {
        File parent = new File(filePath).getAbsoluteFile().getParentFile();
        return parent != null && (parent.isDirectory() || parent.mkdirs());
    }

    /** The same path with its extension replaced by suffix, e.g. "/a/12.aac" + ".m4a" = "/a/12.m4a". */
    public static String createFileModiysuffix(String filePath, String suffix) {
        if (filePath == null || suffix == null) return null;
        int dot = filePath.lastIndexOf('.');
        int slash = filePath.lastIndexOf(File.separatorChar);
        return (dot > slash ? filePath.substring(0, dot) : filePath) + suffix;
    }
}
