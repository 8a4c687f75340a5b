// Stand-in for androidx.recyclerview's RecyclerView: the served library keeps exceptionLabel()
// package-private, so app.logging could not call it. It holds only what app.logging calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class RecyclerView extends View {

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * The library's label also names the adapter and layout.
     */
    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
