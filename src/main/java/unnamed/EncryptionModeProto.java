/*
 * Same names in the same order as EncryptionMode, so each constant pairs with its partner by both
 * name and ordinal.
 */
package unnamed;

/** The stored form of {@link EncryptionMode}, converted to and from it. */
public enum EncryptionModeProto {
    CLEARTEXT,
    ENCRYPTED,
    PLACEHOLDER
}
