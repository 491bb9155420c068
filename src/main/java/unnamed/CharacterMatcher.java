/*
 * Subclasses define matches for one char; matchesAllOf applies it to each char in order and stops
 * at the first miss.
 */
package unnamed;

/** Decides for single characters whether they belong to a set, such as the whitespace characters. */
public abstract class CharacterMatcher {
    /** Matches the whitespace characters (Unicode white space, as {@link Character#isWhitespace}). */
    public static final CharacterMatcher WHITESPACE = new CharacterMatcher() {
        @Override
        public boolean matches(char c) {
            // isSpaceChar also admits no-break spaces such as U+00A0, which isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c);
        }
    };

    /** Whether {@code c} is in the set. */
    public abstract boolean matches(char c);

    /** Whether every character of {@code sequence} is in the set (true for an empty sequence). */
    public boolean matchesAllOf(CharSequence sequence) {
        // Works per char, so a supplementary character is tested as its two surrogate halves.
        for (int i = 0; i < sequence.length(); i++) {
            if (!matches(sequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
