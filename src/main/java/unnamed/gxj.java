/*
 * Abstract Parcelable base that makes describeContents() return a number chosen at construction, 0
 * by default. Because the class is abstract, concrete subclasses must still provide writeToParcel.
 */
package unnamed;

import android.os.Parcelable;

/**
 * The base of safe-parcelable classes: subclasses write their fields with ids in
 * {@link #writeToParcel}, and a shared creator reads them back. The optional number given to the
 * constructor is the content-description flags {@link #describeContents} reports.
 */
public abstract class gxj implements Parcelable {
    private final int contentsFlags;

    public gxj() {
        this(0);
    }

    public gxj(int contentsFlags) {
        this.contentsFlags = contentsFlags;
    }

    @Override
    public int describeContents() {
        // Stays the same for the object's whole life, since the field is final.
        return contentsFlags;
    }
}
