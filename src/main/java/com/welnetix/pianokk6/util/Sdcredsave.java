/*
 * Keeps the VIP expiry as the single line of one file in the external storage root. Each read and
 * each write reopens the file. Every failure is printed and swallowed, so callers never see an
 * exception.
 */
package com.welnetix.pianokk6.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/** The VIP expiry time, ms since the epoch as a decimal string, kept in a file on the SD card. */
public class Sdcredsave {
    private static File file() {
        return new File(Environment.getExternalStorageDirectory(), "pianokk6vip.txt");
    }

    /** The expiry time, or "" when there is no record. */
    public static String readSDcard() {
        if (!file().exists()) {
            // A missing file and a read error both give "", so callers cannot tell "no record"
            // from "unreadable".
            return "";
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file()))) {
            String line = reader.readLine();
            // An empty file also gives ""; trimming drops any surrounding whitespace, so " 1700\n"
            // reads as "1700".
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void writeSDcard(String etime) {
        // FileWriter truncates, so each write replaces the whole record; a failed write leaves the
        // old one and the caller is not told.
        try (FileWriter writer = new FileWriter(file())) {
            writer.write(etime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
