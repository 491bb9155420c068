/*
 * An immutable pair of type and text; isShown is what decides whether the banner is displayed.
 */
package unnamed;

/** The helper banner a scratch card shows, if any: its type and text. */
public final class HelperBannerSpec {
    public final HelperBannerType type;
    public final String text;

    public HelperBannerSpec(HelperBannerType type, String text) {
        this.type = type;
        this.text = text;
    }

    /** A banner of a known type with text is shown. */
    public boolean isShown() {
        // Both must hold: an UNKNOWN type with text, or a SCRATCH_HINT with empty text, is not
        // shown; a null text throws here.
        return type != HelperBannerType.UNKNOWN && !text.isEmpty();
    }
}
