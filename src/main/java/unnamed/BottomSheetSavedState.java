/*
 * Saves a bottom sheet's int state on top of the view's own saved state. writeToParcel writes the
 * superclass part and then the int, and the Parcel constructor reads them back in that same order,
 * so the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** The saved state of a bottom sheet behavior: the sheet's state. */
public final class BottomSheetSavedState extends AbsSavedState {
    public final Parcelable superState;
    public final int state;

    public BottomSheetSavedState(Parcelable superState, int state) {
        super(superState);
        this.superState = superState;
        this.state = state;
    }

    private BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // getSuperState returns what AbsSavedState has just read, so superState matches the value
        // it held before saving.
        this.superState = getSuperState();
        this.state = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(state);
    }

    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<BottomSheetSavedState>() {
                @Override
                public BottomSheetSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new BottomSheetSavedState(in, loader);
                }

                @Override
                public BottomSheetSavedState createFromParcel(Parcel in) {
                    return new BottomSheetSavedState(in, null);
                }

                @Override
                public BottomSheetSavedState[] newArray(int size) {
                    return new BottomSheetSavedState[size];
                }
            };
}
