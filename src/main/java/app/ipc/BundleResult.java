/*
 * Holds one Bundle, set once at construction, as a result.
 */
package app.ipc;

import android.os.Bundle;

public class BundleResult {

    public final Bundle bundle;

    public BundleResult(Bundle bundle) {
        this.bundle = bundle;
    }
}
