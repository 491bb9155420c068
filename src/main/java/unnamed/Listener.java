package unnamed;

import android.os.IInterface;

/** Callback of a measurement service call. */
public interface Listener extends IInterface {
}
