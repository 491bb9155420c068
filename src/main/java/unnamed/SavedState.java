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

    public int arrayLength;

    public int cleanCount;
    public int[] lastDirtyIndex;
    public List entries;

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(8);

    public SavedState() {}

    public final void resetIndices() {
        booleans = null;
        arrayLength = 0;
        groupIndex = -1;
        childIndex = -1;
    }

    public final void clearValues() {
        booleans = null;
        arrayLength = 0;
        cleanCount = 0;
        lastDirtyIndex = null;
        entries = null;
    }

    @Override
    public final int describeContents() {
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
        out.writeInt(hasUnsavedChanges ? 1 : 0);
        out.writeInt(enabledItems ? 1 : 0);
        out.writeInt(announceOnAmbientGuest ? 1 : 0);
        out.writeList(entries);
    }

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
        entries = in.readArrayList(SavedStateItem.class.getClassLoader());
    }
}
