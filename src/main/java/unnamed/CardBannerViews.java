/*
 * Looks up the zoomed card's header, footer and helper banner once, at construction, so the close
 * animation can fade them; an id not found leaves that field null.
 */
package unnamed;

import android.view.View;

/** The parts of a zoomed scratch card that its close animation fades: its header, footer and helper banner. */
public final class CardBannerViews {
    public final View header;
    public final View footer;
    public final View banner;

    public CardBannerViews(View card) {
        header = card.findViewById(R.id.scratch_card_header);
        footer = card.findViewById(R.id.scratch_card_footer);
        banner = card.findViewById(R.id.helper_banner);
    }
}
