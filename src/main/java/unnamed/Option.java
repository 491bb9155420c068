package unnamed;

/** State and operations used by CameraQuirkUtils, CredentialRequest. */
public final class Option {

}
