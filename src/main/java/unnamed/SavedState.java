/*
 * Parcelable state with two groups of fields: indices, int arrays, booleans and entry items, and a
 * phone number entry view's parent state and number. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, since a Parcel carries no field names. Each int array
 * is written only when its count is positive. resetIndices and clearValues reset different subsets
 * of the first group.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SavedState implements Parcelable {

    public int childIndex;

    public int groupIndex;
    public boolean hasUnsavedChanges;
    public int[] booleans;
    public boolean enabledItems;
    public boolean announceOnAmbientGuest;

    /**
     * When positive, arrayLength must equal booleans.length: the reader allocates that many ints,
     * and Parcel.readIntArray rejects an array of a different length.
     */
    public int arrayLength;

    /**
     * cleanCount relates to lastDirtyIndex the same way arrayLength relates to booleans.
     */
    public int cleanCount;
    public int[] lastDirtyIndex;
    public List entries;
    /** A phone number entry view's state: the state its parent class saved, and the number. */
    public Parcelable superState;
    public PhoneNumber phoneNumber;

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(8);

    public SavedState() {}

    public SavedState(Parcelable superState, PhoneNumber phoneNumber) {
        this.superState = superState;
        this.phoneNumber = phoneNumber;
    }

    public Parcelable getSuperState() {
        return superState;
    }

    public final void resetIndices() {
        booleans = null;
        arrayLength = 0;
        // Sets both indices to -1, the value used here for unset.
        groupIndex = -1;
        childIndex = -1;
    }

    /**
     * Unlike resetIndices, leaves groupIndex and childIndex unchanged.
     */
    public final void clearValues() {
        booleans = null;
        arrayLength = 0;
        cleanCount = 0;
        lastDirtyIndex = null;
        entries = null;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(groupIndex);
        out.writeInt(childIndex);
        out.writeInt(arrayLength);
        if (arrayLength > 0) {
            out.writeIntArray(booleans);
        }
        out.writeInt(cleanCount);
        if (cleanCount > 0) {
            out.writeIntArray(lastDirtyIndex);
        }
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        out.writeInt(hasUnsavedChanges ? 1 : 0);
        out.writeInt(enabledItems ? 1 : 0);
        out.writeInt(announceOnAmbientGuest ? 1 : 0);
        out.writeList(entries);
        out.writeParcelable(superState, flags);
        // A presence flag lets the reader skip the three phone fields when the number is null.
        out.writeInt(phoneNumber == null ? 0 : 1);
        if (phoneNumber != null) {
            out.writeInt(phoneNumber.bitField0_);
            out.writeInt(phoneNumber.countryCode_);
            out.writeLong(phoneNumber.nationalNumber_);
        }
    }

    /**
     * Copies references: the arrays, entries list, parent state and phone number are shared with
     * source, not cloned.
     */
    public SavedState(SavedState source) {
        arrayLength = source.arrayLength;
        groupIndex = source.groupIndex;
        childIndex = source.childIndex;
        booleans = source.booleans;
        cleanCount = source.cleanCount;
        lastDirtyIndex = source.lastDirtyIndex;
        hasUnsavedChanges = source.hasUnsavedChanges;
        enabledItems = source.enabledItems;
        announceOnAmbientGuest = source.announceOnAmbientGuest;
        entries = source.entries;
        superState = source.superState;
        phoneNumber = source.phoneNumber;
    }

    public SavedState(Parcel in) {
        groupIndex = in.readInt();
        childIndex = in.readInt();
        int readInt = in.readInt();
        arrayLength = readInt;
        if (readInt > 0) {
            booleans = new int[readInt];
            in.readIntArray(booleans);
        }
        int readInt2 = in.readInt();
        cleanCount = readInt2;
        if (readInt2 > 0) {
            lastDirtyIndex = new int[readInt2];
            in.readIntArray(lastDirtyIndex);
        }
        hasUnsavedChanges = in.readInt() == 1;
        enabledItems = in.readInt() == 1;
        announceOnAmbientGuest = in.readInt() == 1;
        // The class loader lets the list's Parcelable items be recreated.
        entries = in.readArrayList(SavedStateItem.class.getClassLoader());
        readPhoneState(in);
    }

    /** Reads what writeToParcel writes after the entries: a phone number entry view's state. */
    void readPhoneState(Parcel in) {
        superState = in.readParcelable(SavedState.class.getClassLoader());
        if (in.readInt() == 1) {
            int fields = in.readInt();
            int countryCode = in.readInt();
            long nationalNumber = in.readLong();
            phoneNumber = PhoneNumbers.of(countryCode, nationalNumber);
            // Restores the saved bits after of(), so the fields marked as set match what was
            // written.
            phoneNumber.bitField0_ = fields;
        }
    }
}
