/*
 * Collects the context, the three executor suppliers, the back-off policy, the network stack, the
 * two callbacks, a constant supplier and a long, all fixed at construction.
 */
package unnamed;

import android.content.Context;

/** State and operations used by ContextManagerProvider. */
public final class ContextManager {
    final Context p0;
    final Preconditions4 p1;
    final EventSink p2;
    final ExecutorSupplier p3;
    final ExecutorSupplier p4;
    final ExecutorSupplier p5;
    final NextBackOffPolicy p6;
    final NetworkStack p7;
    final IndexedCallback p8;
    final IndexedCallback p9;
    final ConstantSupplier p10;
    final long p11;
    /**
     * These two public fields start null and are filled in only from outside this class.
     */
    public Object authContextManager;
    public Object networkExecutor;

    public ContextManager(Context arg0, Preconditions4 arg1, EventSink arg2, ExecutorSupplier arg3, ExecutorSupplier arg4, ExecutorSupplier arg5, NextBackOffPolicy arg6, NetworkStack arg7, IndexedCallback arg8, IndexedCallback arg9, ConstantSupplier arg10, long arg11) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
        this.p7 = arg7;
        this.p8 = arg8;
        this.p9 = arg9;
        this.p10 = arg10;
        this.p11 = arg11;
    }
}
