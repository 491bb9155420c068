/*
 * Builds a value from a context when called, choosing by case number; checked exceptions from the
 * build reach the caller.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * A supplier of a value built from a context that may throw while building it. Case 9 (the HaTS
 * plugin's network engine) builds the Cronet engine that survey requests go through.
 */
public final class ContextSupplier implements Callable<Object> {
    final Context p0;
    final int p1;

    public ContextSupplier(Context arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public Object call() throws Exception {
        switch (p1) {
            case 9:
                return CronetEngineFactory.createEngine(p0);
            default:
                // Any case other than 9 fails with an IllegalStateException naming the number;
                // case 4, for example, gives "No value for case 4".
                throw new IllegalStateException("No value for case " + p1);
        }
    }
}
