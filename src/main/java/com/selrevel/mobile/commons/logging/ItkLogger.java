package com.selrevel.mobile.commons.logging;

import android.content.Context;
import android.util.Log;

import com.selrevel.mobile.commons.app.ItkBaseApp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's logger: every line goes to logcat and, once initializeLogger ran, to the log file,
 * tagged with the session. When the file grows past its limit the app is asked to store it in the
 * database, from where the sync sends it.
 */
public class ItkLogger {

    private static final String LOG_FILE = "mobitour.log";
    private static final long MAX_FILE_SIZE = 512 * 1024;

    private static final ItkLogger INSTANCE = new ItkLogger();

    private ItkBaseApp mApp;
    private File mLogFile;

    private ItkLogger() {
    }

    public static ItkLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Called by ItkBaseApp when the process starts.
     */
    public void setApp(ItkBaseApp app) {
        mApp = app;
    }

    /**
     * Starts writing the log file in the app's files folder.
     */
    public synchronized void initializeLogger() {
        if (mApp != null) {
            mLogFile = getLogFile(mApp);
        }
    }

    public static File getLogFile(Context context) {
        return new File(context.getFilesDir(), LOG_FILE);
    }

    public void t(String tag, String msg) {
        write('T', tag, msg);
        Log.v(tag, String.valueOf(msg));
    }

    public void d(String tag, String msg) {
        write('D', tag, msg);
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        write('I', tag, msg);
        Log.i(tag, String.valueOf(msg));
    }

    public void w(String tag, String msg) {
        write('W', tag, msg);
        Log.w(tag, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        write('E', tag, msg);
        Log.e(tag, String.valueOf(msg));
    }

    private void write(char level, String tag, String msg) {
        boolean full;
        synchronized (this) {
            if (mLogFile == null) {
                return;
            }
            String session = mApp != null ? mApp.getSessionIdentificator() : "NO-ID";
            String line = String.format(Locale.US, "%s %c/%s [%s]: %s%n",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()), level, tag, session, msg);
            try (Writer writer = new FileWriter(mLogFile, true)) {
                writer.write(line);
            } catch (IOException e) {
                Log.w("ItkLogger", "log file not writable: " + e.getMessage());
            }
            full = mLogFile.length() > MAX_FILE_SIZE;
        }
        if (full && mApp != null) {
            mApp.writeLogFileToDB();
        }
    }
}
