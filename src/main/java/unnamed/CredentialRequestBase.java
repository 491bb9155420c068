package unnamed;

/** State and operations used by CredentialRequestSession. */
public class CredentialRequestBase {

}
