package unnamed;

import android.os.Parcel;

/** The service side of a binder interface: checks the interface token and dispatches transactions. */
public abstract class BinderStubBase {
    protected abstract boolean onTransact(int code, Parcel data, Parcel reply);
    private final String stringValue;
    public BinderStubBase(String stringValue) {
        this.stringValue = stringValue;
    }
}
