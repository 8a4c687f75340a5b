/*
 * Calls LinkHandler.handleUrl directly on a SplashActivity that has been created but not set up,
 * and checks which activity each kind of link starts. Started intents are popped off the
 * ShadowActivity queue one at a time.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bffbridsbffbestfriends.R;
import com.bffbridsbffbestfriends.activity.MainActivity;
import com.bffbridsbffbestfriends.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkHandlerTest {

    @Test
    public void routesEachKindOfLink() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        ShadowActivity shadow = shadowOf(splash);
        LinkHandler handler = new LinkHandler(splash);

        // A mailto link starts nothing and leaves the splash running.
        handler.handleUrl("mailto:x");
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        handler.handleUrl("#https://a#b");
        Intent intent = nextMainActivity(shadow);
        assertEquals("https://ab", intent.getStringExtra("url"));
        assertTrue(splash.isFinishing());

        // A URL ending in the _456f5 string resource still opens MainActivity, but without a url
        // extra.
        handler.handleUrl("https://x/" + splash.getString(R.string._456f5));
        assertFalse(nextMainActivity(shadow).hasExtra("url"));

        // Empty and null URLs both fall back to MainActivity.
        handler.handleUrl("");
        nextMainActivity(shadow);
        handler.handleUrl(null);
        nextMainActivity(shadow);

        // onPostExecute is called directly with a JSON body holding an empty value, which skips
        // the download; this case also ends at MainActivity.
        handler.new DownloadTask().onPostExecute("{\"a\":\"\"}");
        nextMainActivity(shadow);
    }

    /**
     * Each call consumes one started intent and asserts that MainActivity is its target.
     */
    private static Intent nextMainActivity(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
