/*
 * Extends VisualElement with immutable fields about the order and payment, all set in the
 * constructor. The static helpers derive the order type to pass in, falling back to UNKNOWN, and
 * return the order itself for logging.
 */
package unnamed;

/**
 * The payment screen as a logged visual element: its id, the order's type and source, the order
 * id and message, the first payment identifier's details and the rewards reference id.
 */
public final class PaymentVisualElementData extends VisualElement {
    public final OrderType orderType;
    public final int loggedSource;
    public final String orderId;
    public final OrderModel order;
    public final OptionalValue identifierDetails;
    public final OptionalValue referenceId;

    public PaymentVisualElementData(VisualElementId id, OrderType orderType, int loggedSource,
            String orderId, OrderModel order, OptionalValue identifierDetails, OptionalValue referenceId) {
        super(id);
        this.orderType = orderType;
        this.loggedSource = loggedSource;
        this.orderId = orderId;
        this.order = order;
        this.identifierDetails = identifierDetails;
        this.referenceId = referenceId;
    }

    /** The order's type, {@link OrderType#UNKNOWN} when its number is not known. */
    public static OrderType orderAttributes(OrderModel order) {
        // Mapping a null from forNumber to UNKNOWN keeps this from returning null. A null order
        // throws when orderType is read.
        OrderType type = OrderType.forNumber(order.orderType);
        return type == null ? OrderType.UNKNOWN : type;
    }

    /** The order message logged with the element. */
    public static OrderModel orderExtras(OrderModel order) {
        // Returns the same order object, unchanged.
        return order;
    }
}
