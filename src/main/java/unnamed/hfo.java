/*
 * Immutable holder of the four parts a flag sync uses, all fixed at construction: an executor, the
 * chained-or-direct choice, the snapshot reader and the chain flag. The nested ChainFlag interface
 * answers through v() whether the chained steps run; this class reads none of its own fields.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The host of a flag sync: executor {@link #a} runs each step, {@link #d} chooses the chained
 * sync over the direct one, {@link #f} is the snapshot reader whose read starts the chain, and
 * {@link #h} is the flag that enables the chained steps.
 */
public final class hfo {
    public final Executor a;
    public final boolean d;
    public final hff f;
    public final ChainFlag h;

    public hfo(Executor executor, boolean chained, hff snapshotReader, ChainFlag chainFlag) {
        this.a = executor;
        this.d = chained;
        this.f = snapshotReader;
        this.h = chainFlag;
    }

    /** The flag that enables the chained steps of the sync. */
    public interface ChainFlag {
        /** Whether the chained steps run. */
        boolean v();
    }
}
