/*
 * cd() switches on the stored case number: case 1 applies the first argument's factory to the
 * stored Context and returns the result.
 */
package unnamed;

import android.content.Context;

/**
 * Suppliers selected by case id. Case 1: DroidGuardPlugin's client, made by the plugin's factory
 * for the application context (the plugin memoizes it).
 */
public final class gje implements ndd {
    final DroidGuardPlugin p0;
    final Context p1;
    final int p2;
    final Object p3;

    public gje(DroidGuardPlugin arg0, Context arg1, int arg2, Object arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }

    @Override
    public Object cd() {
        switch (p2) {
            case 1:
                return p0.factory.apply(p1);
            default:
                // Any other case throws; for example, case 2 gives "No supplier for case 2".
                throw new IllegalStateException("No supplier for case " + p2);
        }
    }
}
