package unnamed;

/** Why a device registers for push messages. */
public interface RegistrationReasons {

}
