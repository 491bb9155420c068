package unnamed;

/** The registration reasons contract. */
public interface RegistrationReasons {

}
