/*
 * Rebuilds saved state from a parcel. Type 20 hands the parcel to the AnimationSavedState
 * constructor. Any other type reads SavedState fields in a fixed order and ends with its
 * phone-state part. newArray makes the same choice of type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Creator of saved view states, picked by the number given to the constructor: 8
 * {@link SavedState} (read in the order its writeToParcel writes) and 20
 * {@link AnimationSavedState} (read by its parcel constructor).
 */
public final class SavedStateCreator implements Parcelable.Creator {
    private final int type;

    public SavedStateCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Every type other than 20 falls through to SavedState, not only 8.
        if (type == 20) {
            return new AnimationSavedState(in);
        }
        SavedState state = new SavedState();
        state.groupIndex = in.readInt();
        state.childIndex = in.readInt();
        state.arrayLength = in.readInt();
        // The length is read first, and createIntArray runs only when it is positive, so zero or a
        // negative length leaves booleans unset and reads nothing more.
        if (state.arrayLength > 0) {
            state.booleans = in.createIntArray();
        }
        state.cleanCount = in.readInt();
        // Same length-then-array pattern; this order must mirror the writer exactly, or every
        // later field shifts.
        if (state.cleanCount > 0) {
            state.lastDirtyIndex = in.createIntArray();
        }
        // Stored as ints, and only 1 counts as true.
        state.hasUnsavedChanges = in.readInt() == 1;
        state.enabledItems = in.readInt() == 1;
        state.announceOnAmbientGuest = in.readInt() == 1;
        ArrayList entries = new ArrayList();
        // The SavedState class loader lets readList rebuild list elements of app classes.
        in.readList(entries, SavedState.class.getClassLoader());
        state.entries = entries;
        // Read last, so it must stay after the list in both the writer and the reader.
        state.readPhoneState(in);
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return type == 20 ? new AnimationSavedState[size] : new SavedState[size];
    }
}
