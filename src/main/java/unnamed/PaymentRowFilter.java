package unnamed;

/** A condition on payment rows, turned into SQL by the storage support. */
public interface PaymentRowFilter {
}
