/*
 * Carries an animation view's playback state through a save-and-restore cycle by writing it into a
 * Parcel and reading it back. The Parcel constructor must read each field in exactly the order
 * writeToParcel writes it, after the superclass state, or every later field is misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class AnimationSavedState extends View.BaseSavedState {
    
    public int animationResId;
    public String animationName;
    public float progress;
    public boolean isAnimating;
    public String imageAssetsFolder;
    public int repeatMode;
    public int repeatCount;

    public static final Parcelable.Creator<AnimationSavedState> CREATOR =
            new SavedStateCreator(20);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.animationName);
        out.writeFloat(this.progress);
        // The boolean travels as an int, 1 for true and 0 for false, and the reader treats only 1
        // as true.
        out.writeInt(this.isAnimating ? 1 : 0);
        out.writeString(this.imageAssetsFolder);
        out.writeInt(this.repeatMode);
        out.writeInt(this.repeatCount);
    }

    public AnimationSavedState(Parcelable superState) {
        super(superState);
    }

    public AnimationSavedState(Parcel in) {
        super(in);
        this.animationName = in.readString();
        this.progress = in.readFloat();
        this.isAnimating = in.readInt() == 1;
        this.imageAssetsFolder = in.readString();
        this.repeatMode = in.readInt();
        this.repeatCount = in.readInt();
    }
}
