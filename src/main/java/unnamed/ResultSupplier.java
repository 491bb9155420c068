package unnamed;

/** The result supplier contract. */
public interface ResultSupplier {
    ResultReceiverAdapter get();
}
