/*
 * Wraps any object in a Local binder registered under the object-wrapper descriptor. unwrap gets
 * the object back by finding that Local, either directly or through asBinder. Only Local instances
 * can be unwrapped, so unwrap succeeds only for wrappers made by wrap in this process.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** Wraps objects as {@link ObjectWrapper}s and unwraps them again in the same process. */
public final class ObjectWrapperHelper {

    private ObjectWrapperHelper() {}

    /** A local wrapper around one object. */
    public static final class Local extends Binder implements ObjectWrapper {
        final Object value;

        public Local(Object value) {
            this.value = value;
            // attachInterface makes queryLocalInterface return this object for the descriptor, so
            // a caller in the same process gets the Local itself instead of a proxy.
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    public static ObjectWrapper wrap(Object value) {
        return new Local(value);
    }

    /** The wrapped object; null for a null wrapper. Wrappers from another process cannot be unwrapped. */
    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof Local) {
            return ((Local) wrapper).value;
        }
        // A wrapper that is not a Local can still be unwrapped when its binder is one.
        IBinder binder = wrapper.asBinder();
        if (binder instanceof Local) {
            return ((Local) binder).value;
        }
        throw new IllegalArgumentException("The wrapper is not a local object wrapper");
    }
}
