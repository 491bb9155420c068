/*
 * Shared constant UiEvents whose ids repeat their field names; the private constructor keeps this
 * class a holder of constants only.
 */
package unnamed;

/** The user interactions the reward and referral screens log. */
public final class UiEvents {
    /**
     * The empty detail makes toString print only the id, for example BACK_BUTTON_PRESSED.
     */
    public static final UiEvent BACK_BUTTON_PRESSED = UiEvent.create("BACK_BUTTON_PRESSED", "");
    public static final UiEvent CLOSE_BUTTON_CLICKED = UiEvent.create("CLOSE_BUTTON_CLICKED", "");
    public static final UiEvent COUPON_CARD_TAPPED = UiEvent.create("COUPON_CARD_TAPPED", "");
    public static final UiEvent COUPON_HELPER_BANNER_TAPPED =
            UiEvent.create("COUPON_HELPER_BANNER_TAPPED", "");
    public static final UiEvent EMPTY_SPACE_CLICKED = UiEvent.create("EMPTY_SPACE_CLICKED", "");
    public static final UiEvent REWARD_CARD_TAPPED = UiEvent.create("REWARD_CARD_TAPPED", "");
    public static final UiEvent SPONSOR_INFO_BUTTON_CLICKED =
            UiEvent.create("SPONSOR_INFO_BUTTON_CLICKED", "");

    private UiEvents() {}
}
