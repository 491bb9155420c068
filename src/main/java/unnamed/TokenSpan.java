package unnamed;

/** The start and end of a token in a string. */
public class TokenSpan {
    private final int value;
    private final int value1;
    public TokenSpan(int value, int value1) {
        this.value = value;
        this.value1 = value1;
    }
}
