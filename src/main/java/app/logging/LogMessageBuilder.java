/*
 * Static helpers that build log text by string concatenation or StringBuilder appends, plus one
 * that writes a verbose log line. Object arguments join through their string form, so a null one
 * shows as "null".
 */
package app.logging;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class LogMessageBuilder {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The Fragment is joined through its toString.
     */
    public static String concatWithFragment(final String a, final Fragment b, final String c) {
        return a + b + c;
    }

    /**
     * Appends more content to a StringBuilder and returns its content.
     */
    public static String appendAll(final StringBuilder builder,
                                   final String a,
                                   final String b) {
        // Returns the whole builder content, including text present before the call, and leaves
        // the builder changed.
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendExceptionLabel(final RecyclerView recyclerView, final StringBuilder stringBuilder) {
        // Mutates the caller's builder, so a second call appends the label again.
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    public static void logFragment(final String prefix, final Fragment fragment, final String tag) {
        // Logs at verbose level; the message is prefix followed by the fragment's string form.
        Log.v(tag, prefix + fragment);
    }

    public static StringBuilder newBuilder(final String a) {
        return new StringBuilder().append(a);
    }
}
