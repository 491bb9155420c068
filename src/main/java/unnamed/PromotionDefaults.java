/*
 * Constants-only holder; the private constructor prevents instances, and DEFAULT is one value
 * shared by every caller.
 */
package unnamed;

/** Defaults of stored promotions. */
public final class PromotionDefaults {
    /** The state a (non-control) promotion starts in: not seen yet. */
    public static final PromotionState DEFAULT = PromotionState.NOT_SEEN;

    private PromotionDefaults() {}
}
