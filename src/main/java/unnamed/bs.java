/*
 * Collects fragments to add in a list that subclasses turn into real changes when h commits them;
 * n only records and tags each fragment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment transaction: records add operations; subclasses apply them on commit.
 */
public abstract class bs {
    /** Pending add operations, in call order. */
    protected final List<am> ops = new ArrayList<>();

    /** Adds fragment to the container with this id under tag. */
    public final bs n(int containerViewId, am fragment, String tag) {
        // The fragment's container and tag are set right away, before any commit. n returns this
        // so that adds can be chained.
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        ops.add(fragment);
        return this;
    }

    /** Commits the transaction; returns its back-stack id, or -1. */
    public abstract int h();
}
