package com.obdavex.summon.log;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Appends the app's log lines to one file in the device's Documents folder. */
public class WriteLogToDevice {
    private static final String LOG_FILE = "summon_log.txt";

    public static synchronized void writeLog(String tag, String msg) {
        try {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            folder.mkdirs();
            FileWriter writer = new FileWriter(new File(folder, LOG_FILE), true);
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + tag + msg + "\n");
            writer.close();
        } catch (Exception e) {
            // a log line that cannot be written is dropped
        }
    }
}
