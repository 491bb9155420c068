package unnamed;

/** The account not found exception error. */
public class AccountNotFoundException extends RuntimeException {
    public AccountNotFoundException() {
    }
}
