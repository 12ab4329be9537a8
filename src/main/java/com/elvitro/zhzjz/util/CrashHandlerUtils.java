/*
 * getInstance gives one shared instance. init installs it as the default handler for all threads
 * and keeps the previous handler, which runs after the log has been written.
 */
package com.elvitro.zhzjz.util;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception's stack trace to a file in the app folder, then hands the
 * exception on to the handler that was there before.
 */
public class CrashHandlerUtils implements Thread.UncaughtExceptionHandler {
    private static CrashHandlerUtils instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashHandlerUtils getInstance() {
        if (instance == null) {
            instance = new CrashHandlerUtils();
        }
        return instance;
    }

    public void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check, a second init would store this handler as its own predecessor, and
        // each crash would call itself without end.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File file = new File(FileUtils.initAppFileFolder(), "crash_" + System.currentTimeMillis() + ".log");
        // A failure to open or write the log is only logged, so the earlier handler still runs.
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            LogUtil.e("CrashHandlerUtils", "cannot write " + file + ": " + e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
