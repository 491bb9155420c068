/*
 * Result holding two parcelable objects and a variant number that selects which one getStatus
 * returns.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StatusResult implements Result {
    private final int variant;
    public final AbstractSafeParcelable status;
    public final AbstractSafeParcelable response;

    @Override
    public final Status getStatus() {
        int i = this.variant;
        // Variant 0 returns status, variant 1 returns response, and any other value returns
        // status. The chosen object is cast to Status, so if it is not one the cast throws
        // ClassCastException.
        return (Status) (i != 0 ? i != 1 ? this.status : this.response : this.status);
    }

    public StatusResult(AbstractSafeParcelable status, AbstractSafeParcelable response, int i) {
        this.variant = i;
        this.status = status;
        this.response = response;
    }

    public StatusResult(Status status, AbstractSafeParcelable response, int i) {
        this.variant = i;
        this.status = status;
        this.response = response;
    }
}
