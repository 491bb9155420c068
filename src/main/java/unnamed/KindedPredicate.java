/*
 * Accepts any non-null input and rejects null.
 */
package unnamed;

/**
 * A verdict test picked by kind. Kind 3 accepts any calling app that is present; the verdict's
 * payload is checked by the later steps.
 */
public class KindedPredicate implements VerdictTest {
    private final int kind;

    public KindedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object input) {
        return input != null;
    }
}
