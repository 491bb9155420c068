package unnamed;

import android.os.IInterface;

/** An object passed across the Play services binder boundary (IObjectWrapper). */
public interface ObjectWrapper extends IInterface {
}
