/*
 * The factory method through which callers obtain an OrderDetailsPeer.
 */
package unnamed;

/** Creates the peer of an order details view. */
public interface OrderDetailsComponent {
    OrderDetailsPeer createOrderDetailsPeer();
}
