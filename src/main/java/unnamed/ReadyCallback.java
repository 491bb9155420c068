/*
 * Binder interface with one result method that carries the call's Status and the ready answer.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Told whether the user is ready to pay. */
public interface ReadyCallback extends android.os.IInterface {
    void onIsReadyToPayResult(Status status, boolean ready);
}
