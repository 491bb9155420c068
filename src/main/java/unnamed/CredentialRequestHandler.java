package unnamed;

/** State and operations used by CredentialRequestUtils. */
public final class CredentialRequestHandler {

}
