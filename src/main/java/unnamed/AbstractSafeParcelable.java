/*
 * Local base of parcelable value classes on top of the library's base class.
 */
package unnamed;

/**
 * Base of the app's parcelable value classes; each subclass writes its own fields in
 * writeToParcel. Same as the Play services base class.
 */
public abstract class AbstractSafeParcelable
        extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Neither constructor does anything beyond the implicit super call, so the two behave the
     * same.
     */
    protected AbstractSafeParcelable() {
    }

    /** The argument is unused; some subclasses pass 0. */
    protected AbstractSafeParcelable(int unused) {
    }
}
