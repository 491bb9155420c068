package unnamed;

/** Keeps the device registration with the notification backend current. */
public interface RegistrationManager {
}
