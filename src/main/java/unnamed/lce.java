/*
 * Dispatches on the case id given at construction. For case 1, apply casts its input to a Context
 * and builds a haf around an hff whose supplier returns null and whose executor runs tasks on the
 * calling thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Factories selected by case id. Case 1: DroidGuardPlugin's client factory, which makes the
 * DroidGuard client ({@link haf}) for an application context.
 */
public final class lce implements Function {
    final int p0;

    public lce(int arg0) {
        this.p0 = arg0;
    }

    @Override
    public Object apply(Object input) {
        switch (p0) {
            case 1: {
                Context context = (Context) input;
                Executor direct = Runnable::run;
                return new haf(context, new hff(() -> null, direct));
            }
            default:
                // Any other id fails when apply is called, not at construction.
                throw new IllegalStateException("No factory for case " + p0);
        }
    }
}
