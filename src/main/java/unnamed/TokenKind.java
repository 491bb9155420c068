/*
 * UNKNOWN is the fallback that TokenEntity.parseKind returns for null or unrecognized names.
 */
package unnamed;

/** The kind of a token indexed for a contact. */
public enum TokenKind {
    UNKNOWN,
    NAME,
    EMAIL,
    PHONE,
    NICKNAME
}
