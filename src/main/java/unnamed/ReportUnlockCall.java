/*
 * Carries one int, the unlock method, across a Parcel: writeToParcel writes it and CREATOR reads
 * it back into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable request telling the pay service how the device was unlocked. */
public final class ReportUnlockCall extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ReportUnlockCall> CREATOR = new Parcelable.Creator<ReportUnlockCall>() {
        @Override
        public ReportUnlockCall createFromParcel(Parcel in) {
            // Reads exactly the one int that writeToParcel writes, so a new field must be added to
            // both sides in the same order.
            return new ReportUnlockCall(in.readInt());
        }

        @Override
        public ReportUnlockCall[] newArray(int size) {
            return new ReportUnlockCall[size];
        }
    };
    public final int unlockMethod;

    public ReportUnlockCall(int unlockMethod) {
        this.unlockMethod = unlockMethod;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(unlockMethod);
    }
}
