/*
 * Fixed VisualElementId constants numbered 1 to 5; each is a single shared instance, so it can be
 * compared by reference.
 */
package unnamed;

/** The ids of the logged visual elements of the payment and onboarding screens. */
public final class VisualElementIds {
    public static final VisualElementId PAYMENT_SCREEN = new VisualElementId(1);
    public static final VisualElementId P2P_REQUEST_SCREEN = new VisualElementId(2);
    public static final VisualElementId PACKED_PHONE_NUMBER_PAGE = new VisualElementId(3);
    public static final VisualElementId NEXT_BUTTON = new VisualElementId(4);
    public static final VisualElementId FORWARD_ARROW = new VisualElementId(5);

    private VisualElementIds() {}
}
