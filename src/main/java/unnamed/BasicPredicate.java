/*
 * There are two constructors: one boxes an int kind and leaves context null, the other takes
 * context and kind as objects. All fields stay public and mutable.
 */
package unnamed;

/** Promotion condition checked against simple promotion state; {@link #kind} selects which check. */
public final class BasicPredicate implements PromoPredicate {
    public GrowthKitLogger logger;
    public Object kind;
    public Object context;

    public BasicPredicate(GrowthKitLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    public BasicPredicate(GrowthKitLogger logger, Object context, Object kind) {
        this.logger = logger;
        this.context = context;
        this.kind = kind;
    }
}
