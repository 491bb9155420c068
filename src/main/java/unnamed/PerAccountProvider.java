package unnamed;

/** Hands out one instance (such as a store) per account. */
public interface PerAccountProvider {
    /** The instance of the named account; a null name stands for the data bound to no account. */
    Object forAccount(String accountName);
}
