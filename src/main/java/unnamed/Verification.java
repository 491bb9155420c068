package unnamed;

/** Verifies a payment data result before it is returned. */
public interface Verification {
    void verify();
}
