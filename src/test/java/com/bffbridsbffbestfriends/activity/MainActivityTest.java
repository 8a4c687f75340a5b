/*
 * Launches MainActivity with a url extra and checks through the Robolectric shadow that the
 * WebView loaded that URL. It then clicks the scratch button and checks that ScratchCardActivity
 * was started.
 */
package com.bffbridsbffbestfriends.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bffbridsbffbestfriends.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensUrlAndStartsScratchCard() {
        Intent intent = new Intent().putExtra("url", "https://example.org/");
        // setup() drives the lifecycle through onCreate, so the extra has been read and loaded
        // before the assertion runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("https://example.org/",
                shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());

        main.findViewById(R.id.scratchButton).performClick();
        assertEquals(ScratchCardActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
