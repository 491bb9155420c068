/*
 * Handles a card click: when no card is zoomed, it shows the overlay, starts the scrim fade-in,
 * then creates and binds a new card view and places it, scaled up, at its final position. The
 * first click also gives the show and hide animators their values and a shared scrim listener. The
 * anchor view is stored so the closing animation knows where the card returns to.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/**
 * The zoomed scratch card's listener of card clicks, which its host binds: a click on a card in the
 * list, while no card is zoomed, zooms a new card view from it to the card's place on the screen.
 */
public final class HostBinder implements ComponentBinder.Listener<ScratchCardClickEvent> {
    private final ScratchCardClickEventHandler handler;

    public HostBinder(ScratchCardClickEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(ScratchCardClickEvent event) {
        // dismissed works as a guard: it is cleared below, so a second click before the card
        // closes is ignored.
        if (!handler.dismissed) {
            return;
        }
        View root = handler.hostController.rootView();
        // The card shrinks back to this view's place (getAnchorPosition reads it when the card closes).
        handler.anchorView = event.cardView;
        handler.dismissed = false;
        root.setEnabled(true);
        root.setVisibility(View.VISIBLE);
        // The values and the scrim listener are set up on the first click only; adding them on
        // every click would stack one more listener per click.
        if (handler.showAnimator.getValues() == null) {
            // The overlay's scrim (its background) fades in as a card zooms and out as it closes.
            handler.showAnimator.setFloatValues(0f, 1f);
            handler.hideAnimator.setFloatValues(1f, 0f);
            android.animation.ValueAnimator.AnimatorUpdateListener scrim = animator -> {
                if (root.getBackground() != null) {
                    // A fraction of 0.5 gives alpha 127 after truncation; a root with no
                    // background is skipped.
                    root.getBackground().setAlpha((int) (255 * (float) animator.getAnimatedValue()));
                }
            };
            handler.showAnimator.addUpdateListener(scrim);
            handler.hideAnimator.addUpdateListener(scrim);
        }
        handler.showAnimator.start();

        View card = handler.createCardView(event.reward);
        handler.cardView = card;
        handler.bannerHolder = new CardBannerViews(card);
        // The pivot is the top-left corner, so scaling grows the card right and down from the
        // corner placed by setX and setY.
        card.setPivotX(0f);
        card.setPivotY(0f);
        card.setScaleX(1.6757f);
        card.setScaleY(1.6757f);
        card.setX(handler.cardLayout.cardFinalTopLeftX);
        card.setY(handler.cardLayout.cardFinalTopLeftY);
        handler.cardStateHandler.onCardTransition();
        handler.bindCardViews(card, false, handler.cardInfo);
    }
}
