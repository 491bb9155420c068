/*
 * Talks to a remote object wrapper through the given binder, using the same descriptor that
 * ObjectWrapperHelper.Local registers.
 */
package unnamed;

import android.os.IBinder;

/** Client proxy of an {@link ObjectWrapper} living in another process. */
public final class ObjectWrapperProxy extends InterfaceProxy implements ObjectWrapper {

    public ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
