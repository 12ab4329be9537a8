/*
 * Checks that the crash handler, once installed, writes the throwable's text to a single crash_
 * file in the app folder. It then checks that the handler passes the same throwable to the default
 * handler that was set before it.
 */
package com.elvitro.zhzjz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerUtilsTest {

    @Test
    public void crashIsWrittenToTheAppFolderThenHandedOn() throws Exception {
        // A one-slot array lets the lambda record the throwable it receives.
        Throwable[] handedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn[0] = throwable);
        try {
            CrashHandlerUtils.getInstance().init(RuntimeEnvironment.getApplication());
            // A second init must still leave one log and hand on the very same throwable.
            CrashHandlerUtils.getInstance().init(RuntimeEnvironment.getApplication());
            RuntimeException crash = new IllegalStateException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertSame(crash, handedOn[0]);
            File[] logs = FileUtils.getAppFileFolder().listFiles((dir, name) -> name.startsWith("crash_"));
            assertEquals(1, logs.length);
            String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
            assertTrue(log.contains("IllegalStateException: boom"));
        } finally {
            // Restores the handler that was in place, so later tests run with it.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
