package unnamed;

/** State and operations used by ExecutorAction, GnpModule. */
public final class RegistrationState {
    public boolean registered;
}
