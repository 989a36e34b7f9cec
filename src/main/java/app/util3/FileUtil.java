package app.util3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and folder helpers working on paths.
 */
public class FileUtil {
    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Creates the folder and any missing parents; true when the folder exists afterwards.
     */
    public static boolean makeDirs(String path) {
        if (StringUtil.isEmpty(path)) return false;
        File folder = new File(path);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists.
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Deletes the file, or the folder with everything in it; true when nothing is left at the path.
     */
    public static boolean deleteFile(String path) {
        if (StringUtil.isEmpty(path)) return true;
        File file = new File(path);
        if (!file.exists()) return true;
        // The contents go first because File.delete removes only empty folders.
        if (file.isDirectory()) deleteFilesIn(path);
        return file.delete();
    }

    /**
     * Copies the file at oldPath to newPath; false when it cannot be read or written.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        // An existing file at newPath is overwritten.
        try (InputStream in = new FileInputStream(oldPath);
             OutputStream out = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes everything inside the folder and keeps the folder; false when the path is not a folder
     * or something could not be deleted.
     */
    public static boolean deleteFilesIn(String folderPath) {
        if (StringUtil.isEmpty(folderPath)) return false;
        File[] files = new File(folderPath).listFiles();
        // listFiles gives null for a path that is not a folder or cannot be listed.
        if (files == null) return false;
        boolean deleted = true;
        for (File file : files) {
            // &= keeps deleting after a failure, so one file that cannot be removed does not stop
            // the rest.
            deleted &= deleteFile(file.getPath());
        }
        return deleted;
    }

    /**
     * Total length in bytes of the files in the folder and its sub-folders (0 when it is no folder).
     */
    public static long getFolderSize(File folder) throws Exception {
        long size = 0;
        File[] files = folder.listFiles();
        if (files == null) return size;
        for (File file : files) {
            // Every sub-folder is walked, and the sizes are summed in a long, so large folders do
            // not overflow an int.
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }
}
