/*
 * Keeps an index into text, where -1 and text.length() are off-string positions at which current
 * reads '\0'. seek is the only method that sets index and current; advance, moveToStart, moveToEnd
 * and both skip loops go through it. moveToStart lands on the first digit and moveToEnd on the
 * last, e.g. "a1b2" gives index 1 and 3; with no digit the cursor ends off the string. tokenStart,
 * tokenEnd and inToken are not set here except on reset; flushToken appends a TokenSpan only while
 * inToken.
 */
package unnamed;

// Walks a string, stopping on digit characters and collecting token spans.
public final class StringCursor {
    public char current;
    public final iuk tokens;
    private final String text;
    public int index = -1;
    public boolean inToken = false;
    public int tokenStart = -1;
    public int tokenEnd = -1;

    public StringCursor(String text) {
        this.current = '\0';
        this.tokens = new iuk();
        text.getClass();
        this.text = text;
    }
    public final void flushToken() {
        if (inToken) {
            iuk tokens = this.tokens;
            int tokenStart = this.tokenStart;
            int tokenEnd = this.tokenEnd;
            tokens.h(new TokenSpan(tokenStart, tokenEnd));
            this.inToken = false;
            this.tokenStart = -1;
            this.tokenEnd = -1;
        }
    }
    public final void moveToStart() {
        seek(-1);
        skipNonDigits();
    }
    public final void moveToEnd() {
        seek(this.text.length());
        skipNonDigitsBackward();
    }
    public final boolean advance() {
        return seek(this.index + 1);
    }
    public final boolean isDigit() {
        char c = this.current;
        return c >= '0' && c <= '9';
    }
    public final boolean hasCurrent() {
        int index = this.index;
        return index >= 0 && index < this.text.length();
    }
    public final boolean seek(int index) {
        this.index = index;
        if (this.hasCurrent()) {
            this.current = this.text.charAt(index);
            return true;
        }
        this.current = '\0';
        return false;
    }

    public final void skipNonDigitsBackward() {
        do {
            if (!this.seek(this.index - 1)) {
                return;
            }
        } while (!this.isDigit());
    }
    /**
     * The move comes before the test, so the digit under the cursor is passed over; from index 1
     * in "a1b2" it stops at 3.
     */
    public final void skipNonDigits() {
        do {
            if (!this.advance()) {
                return;
            }
        } while (!this.isDigit());
    }
}
