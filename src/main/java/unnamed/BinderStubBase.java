/*
 * Subclasses supply onTransact, and dispatchTransact forwards every transaction to it unchanged.
 * The descriptor is handed to InterfaceStub through the constructor.
 */
package unnamed;

import android.os.Parcel;

/**
 * The service side of a binder interface, on the app's {@link InterfaceStub}: after the interface
 * token is checked, each transaction goes to {@link #onTransact(int, Parcel, Parcel)}.
 */
public abstract class BinderStubBase extends InterfaceStub {
    public BinderStubBase(String descriptor) {
        super(descriptor);
    }

    /** Handles one transaction; returns false for a code this interface does not know. */
    protected abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        // The boolean passes through as is, so false for an unknown code reaches the caller.
        return onTransact(code, data, reply);
    }
}
