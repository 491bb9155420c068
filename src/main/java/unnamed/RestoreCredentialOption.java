package unnamed;

/** A credential option that restores a saved credential. */
public interface RestoreCredentialOption {
}
