/*
 * Finds, or creates, a named file under the app's own files folder.
 */
package com.ixtano.hsuhlajgz.yiinion.util;

import com.ixtano.hsuhlajgz.yiinion.App;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /**
     * @return the file of that name in the app's files folder, made if missing, or null when it
     * can't be made
     */
    public static File createFile(String fileName) {
        File dir = App.getContext().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        if (dir == null) dir = App.getContext().getFilesDir();
        File file = new File(dir, fileName);
        try {
            // exists() is checked first, so an existing file is reused as it is and never
            // recreated.
            if (file.exists() || file.createNewFile()) return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
