/*
 * Renders a promotion by forwarding it to Flutter over a MethodChannel and reporting the outcome
 * to a Locks tracker. isActionable is true only for promo types whose ordinal is 14, 15 or 16.
 * render logs the event; with no channel set it records FAILED_UNKNOWN and returns it, otherwise
 * it sends the account name, trigger time and serialized promotion as a "renderPromo" call,
 * records SUCCESS and a shown event, and returns an already completed future.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class PromoRenderer implements Renderer  {

    /**
     * Public and assigned from outside after construction; render fails until it is set.
     */
    public MethodChannel channel;
    private static final LoggerFactory logger =
        LoggerFactory.forClassName("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer");
    private final Locks tracker;

    public PromoRenderer(Locks tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean isActionable(PromoType promoType) {
        // The check uses ordinal positions, so reordering the PromoType constants changes which
        // types count as actionable.
        switch (promoType.ordinal()) {
            case 14:
            case 15:
            case 16:
                return true;
            default:
                return false;
        }
    }

    @Override
    public ListenableFuture render(FragmentActivity fragmentActivity, PromotionEvent promotionEvent) {
        logger.atInfo()
            .withInjectedLogSite("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer", "render", 57,
                "FlutterPromoRenderer.java")
            .logFormat("A promo is triggered: %s", promotionEvent);

        if (channel == null) {
            logger.atSevere()
                .withInjectedLogSite("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer", "render", 59,
                    "FlutterPromoRenderer.java")
                .log("MethodChannel is not set");

            tracker.recordResult(promotionEvent, RenderResult.FAILED_UNKNOWN);
            return FutureUtils.immediateFuture(RenderResult.FAILED_UNKNOWN);
        }

        Map<String, Object> args = new HashMap<>();
        args.put("accountName", promotionEvent.accountName);
        args.put("triggerTimeMillis", promotionEvent.triggerTimeMillis);
        args.put("promotion", promotionEvent.promotion.toByteArray());

        // No result callback is passed, so the SUCCESS recorded below only means the call was
        // sent, not that the Dart side displayed anything.
        channel.invokeMethod("renderPromo", args);

        tracker.recordResult(promotionEvent, RenderResult.SUCCESS);
        tracker.recordShown(promotionEvent);

        return FutureUtils.immediateFuture(RenderResult.SUCCESS);
    }
}
