/*
 * Three modes; their constants mirror EncryptionModeProto's one for one.
 */
package unnamed;

/** How a stored notification thread is kept: in clear text, encrypted, or as a placeholder. */
public enum EncryptionMode {
    CLEARTEXT,
    ENCRYPTED,
    PLACEHOLDER
}
