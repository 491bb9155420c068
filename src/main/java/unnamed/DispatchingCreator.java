/*
 * Parcel creator that rebuilds an AccountData from a parcel when built with kind 2 and refuses
 * every other kind. createFromParcel reads the fields in the exact order the writer put them,
 * turning the status name back into its number. newArray sizes an AccountData array for kind 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator chosen by {@code kind}; kind 2 reads an {@link AccountData} in the order
 * AccountData writes it (the status is written as its name).
 */
public final class DispatchingCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public DispatchingCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        if (kind != 2) {
            // Any other kind only fails here, when reading, not when the creator is constructed.
            throw new IllegalStateException("Unknown creator kind " + kind);
        }
        // Each read consumes the next value in the parcel, so swapping any two reads, here or in
        // the writer, shifts every later field.
        String loggedInAccountName = parcel.readString();
        String loggedInAccountType = parcel.readString();
        // The status travels as its name, so it is mapped back to its int before the AccountData
        // is built.
        int status = loginStateFromString(parcel.readString());
        String loggedInAccountGaiaId = parcel.readString();
        String delegatedAccountName = parcel.readString();
        String delegatedAccountType = parcel.readString();
        String delegatedAccountGaiaId = parcel.readString();
        // The failure cause is last: it comes after the seven strings and is read as a
        // Serializable.
        Throwable failureCause = (Throwable) parcel.readSerializable();
        return (T) new AccountData(loggedInAccountName, loggedInAccountType, status, loggedInAccountGaiaId,
                delegatedAccountName, delegatedAccountType, delegatedAccountGaiaId, failureCause);
    }

    /** Inverse of {@link ProtoParcelUtils#loginStateToString}. */
    private static int loginStateFromString(String name) {
        if ("UNKNOWN".equals(name)) {
            return 1;
        }
        // Anything else, including null or a name not listed here, becomes 3; for example,
        // SUCCESS_LOGGED_IN gives 2 and UNKNOWN gives 1.
        return "SUCCESS_LOGGED_IN".equals(name) ? 2 : 3;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (kind == 2 ? new AccountData[size] : new Object[size]);
    }
}
