package unnamed;

/** Push-messaging registration of an account: the registration token and an attached value. */
public class RegistrationInfo {
    /** Registration token sent with notification events. */
    public String token;
    /** Extra string value stored with the registration, may be null. */
    public String value;
}
