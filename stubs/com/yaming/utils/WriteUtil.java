/*
 * Stand-in for the maker's file helper (com.yaming.utils), which no registry serves: reads, writes
 * and deletes a UTF-8 text file in the app's own storage, named relative to the folder given by init.
 */
package com.yaming.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class WriteUtil {

    private static File dir;

    private WriteUtil() {
    }

    public static void init(Context context) {
        dir = context.getFilesDir();
    }

    /** The file's text, or null when it can't be read. */
    public static String read(String file) {
        try {
            return new String(Files.readAllBytes(new File(dir, file).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void write(String content, String file) {
        try {
            Files.write(new File(dir, file).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void delete(String file) {
        new File(dir, file).delete();
    }
}
