/*
 * Declares the UI-thread contract for a remote result source: register a callback, check
 * availability, and fetch a BundleResult that may fail with RemoteException.
 */
package app.ipc;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

public abstract class RemoteResultService {

    @UiThread
    public abstract void registerCallback(@NonNull final Callback callback);

    @UiThread
    public abstract boolean isAvailable();

    @UiThread
    public abstract BundleResult getResult() throws RemoteException;

}
