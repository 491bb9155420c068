package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

/**
 * Binder callback handed to the pay service. Every callback does nothing by default; each
 * subclass overrides the one its call answers with.
 */
public abstract class StatusCallbackBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    /** A call finished with only a status. */
    public void onStatus(Status status) {
    }

    /** Same kind of answer as {@link #onStatus}, sent by calls that confirm an action. */
    public void onStatusOnly(Status status) {
    }

    /** A delete call finished. */
    public void onDeleteStatus(Status status) {
    }

    /** A call finished with a status and a result. */
    public void onStatusWithResult(Status status, ResultInfo resultInfo) {
    }

    /** A credential retrieval finished. */
    public void onCredentialResponse(Status status, RetrieveInAppPaymentCredentialResponse response) {
    }

    /** A record call finished with a status and its response. */
    public void onRecordResult(Status status, RecordResponse recordResponse) {
    }
}
