package unnamed;

import android.os.Parcel;

/** The binder stub base type. */
public abstract class BinderStubBase {
    protected abstract boolean onTransact(int code, Parcel data, Parcel reply);
    private final String stringValue;
    public BinderStubBase(String stringValue) {
        this.stringValue = stringValue;
    }
}
