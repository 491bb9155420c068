package unnamed;

/** A request to register a package with Phenotype. */
public class RegisterRequest {

}
