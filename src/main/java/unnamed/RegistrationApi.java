package unnamed;

/** Registers the device and accounts with the notification backend. */
public interface RegistrationApi {
}
