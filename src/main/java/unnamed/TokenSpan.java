package unnamed;

/** The token span type. */
public class TokenSpan {
    private final int value;
    private final int value1;
    public TokenSpan(int value, int value1) {
        this.value = value;
        this.value1 = value1;
    }
}
