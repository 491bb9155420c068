package unnamed;

/** The verification contract. */
public interface Verification {
    void verify();
}
