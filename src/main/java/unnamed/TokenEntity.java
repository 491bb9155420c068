/*
 * Immutable token row; parseKind maps a stored kind name back to a TokenKind and falls back to
 * UNKNOWN.
 */
package unnamed;

/** A token row of the autocomplete database: its id, value, score and kind. */
public final class TokenEntity {
    public final long tokenId;
    public final String value;
    public final double score;
    public final TokenKind kind;

    public TokenEntity(long tokenId, String value, double score, TokenKind kind) {
        this.tokenId = tokenId;
        this.value = value;
        this.score = score;
        this.kind = kind;
    }

    /** The kind with the stored name; null or an unknown name gives UNKNOWN. */
    public static TokenKind parseKind(String name) {
        if (name == null) {
            return TokenKind.UNKNOWN;
        }
        try {
            // valueOf is exact and case-sensitive, so "EMAIL" gives EMAIL while "email" gives
            // UNKNOWN.
            return TokenKind.valueOf(name);
        } catch (IllegalArgumentException e) {
            return TokenKind.UNKNOWN;
        }
    }
}
