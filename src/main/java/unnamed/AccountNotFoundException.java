package unnamed;

/** Thrown when an account is not on the device. */
public class AccountNotFoundException extends RuntimeException {
    public AccountNotFoundException() {
    }
}
