/*
 * Turns a card's stored banner into a spec, falling back to the shared default banner when none is
 * set and to UNKNOWN when its type number is not known.
 */
package unnamed;

import android.content.Context;

/** The helper banner of a scratch card, from its reward's banner. */
public final class HelperBannerSpecs {
    private HelperBannerSpecs() {}

    public static HelperBannerSpec forCard(ScratchCardInfo info, Context context) {
        HelperBanner banner = info.helperBanner.banner == null ? HelperBanner.DEFAULT_INSTANCE : info.helperBanner.banner;
        // For example type 5 has no constant, so forNumber gives null and the spec gets UNKNOWN,
        // which isShown then rejects.
        HelperBannerType type = HelperBannerType.forNumber(banner.type);
        return new HelperBannerSpec(type == null ? HelperBannerType.UNKNOWN : type, banner.text);
    }
}
