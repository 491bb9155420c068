package unnamed;

/**
 * Full-text query tokens: each is quoted, with inner quotes doubled, so it is matched literally.
 */
public final class QueryTokens {
    private QueryTokens() {}

    /**
     * Example: say "hi" becomes "say ""hi""" with its surrounding quotes. A null token throws
     * NullPointerException.
     */
    public static String escape(String token) {
        return "\"" + token.replace("\"", "\"\"") + "\"";
    }
}
