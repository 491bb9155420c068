package unnamed;

/** The register request type. */
public class RegisterRequest {

}
