/*
 * Fields start at type 0 and empty text; DEFAULT_INSTANCE is shared, so changing its fields would
 * change every card that falls back to it.
 */
package unnamed;

/** The helper banner a scratch card shows: its {@link HelperBannerType} number and text. */
public final class HelperBanner {
    public static final HelperBanner DEFAULT_INSTANCE = new HelperBanner();
    public int type;
    public String text = "";
}
