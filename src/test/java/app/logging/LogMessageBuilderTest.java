/*
 * Checks the LogMessageBuilder helpers under Robolectric. It covers the concatenation variants,
 * appending a RecyclerView's exception label into a builder the caller supplies, and logging a
 * fragment message at verbose level under a given tag, which is read back through ShadowLog.
 */
package app.logging;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogMessageBuilderTest {

    @Test
    public void buildsMessages() {
        assertEquals("ab", LogMessageBuilder.concat("a", "b"));
        assertEquals("abc", LogMessageBuilder.concat3("a", "b", "c"));
        // appendAll adds after the builder's existing "x" rather than replacing it, and its return
        // value is compared as a string.
        assertEquals("xab", LogMessageBuilder.appendAll(new StringBuilder("x"), "a", "b"));
        assertEquals("a", LogMessageBuilder.newBuilder("a").toString());
        Fragment fragment = new Fragment();
        assertEquals("a" + fragment + "c", LogMessageBuilder.concatWithFragment("a", fragment, "c"));
        // A null fragment comes out as the text "null", as Java string concatenation renders it.
        assertEquals("anullc", LogMessageBuilder.concatWithFragment("a", null, "c"));
    }

    @Test
    public void appendsExceptionLabelToCallersBuilder() {
        // The expected label is computed from recyclerView.exceptionLabel(), because that text
        // includes the view's toString and context, which differ between runs.
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder builder = new StringBuilder("x");
        String result = LogMessageBuilder.appendExceptionLabel(recyclerView, builder);
        assertEquals("x" + recyclerView.exceptionLabel(), builder.toString());
        // The returned string equals the mutated builder, so the helper both appends into the
        // caller's builder and returns the result.
        assertEquals(builder.toString(), result);
    }

    @Test
    public void logsFragmentVerbose() {
        Fragment fragment = new Fragment();
        LogMessageBuilder.logFragment("shown: ", fragment, "tag");
        // ShadowLog keeps logs per tag, so exactly one entry means logFragment logged once under
        // "tag".
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("tag");
        assertEquals(1, logs.size());
        assertEquals(Log.VERBOSE, logs.get(0).type);
        assertEquals("shown: " + fragment, logs.get(0).msg);
    }
}
