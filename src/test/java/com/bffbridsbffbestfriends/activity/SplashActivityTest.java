/*
 * Runs SplashActivity end to end over the network. One test starts a local Python server,
 * stubs/link_server.py, that serves a URL, and expects the splash to open that URL with a VIEW
 * intent. The other test runs with no server and expects MainActivity. Both tests poll for a
 * started activity while idling the main looper, so that the download task's result is delivered.
 */
package com.bffbridsbffbestfriends.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void servedLinkOpensBrowser() throws Exception {
        Process server = new ProcessBuilder("python3", "stubs/link_server.py", "https://example.org/page")
                .start();
        try {
            // Blocks until the server's first output byte arrives, so the splash does not send its
            // request before the server is listening.
            server.getInputStream().read(); // the server prints a line once it listens
            Intent started = startSplashAndAwaitNextActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("https://example.org/page", started.getDataString());
        } finally {
            // Waiting after destroy ensures the server process has exited before the next test
            // runs.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void unreachableServerOpensMainActivity() throws Exception {
        Intent started = startSplashAndAwaitNextActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    private static Intent startSplashAndAwaitNextActivity() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // 100 attempts of 100 ms each cap the wait at about ten seconds; peek leaves the intent
        // queued so that getNextStartedActivity can still return it.
        for (int attempt = 0; attempt < 100 && shadow.peekNextStartedActivity() == null; attempt++) {
            Thread.sleep(100);
            // Idling runs work posted to the main thread, such as the download task's result
            // callback, which would otherwise stay queued.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Whichever activity is started, the splash must have finished itself.
        assertTrue(splash.isFinishing());
        return shadow.getNextStartedActivity();
    }
}
