package unnamed;

/** Stores the registration state of accounts. */
public interface RegistrationStore {
}
