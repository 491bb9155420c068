/*
 * Function that selects one byte[][] field of a bundle by the index fixed at construction.
 */
package unnamed;

import java.util.function.Function;

/** Picks one of the four token lists of an {@link ExperimentTokenBundle}, by index 0 to 3. */
public final class TokenFieldSelector implements Function<ExperimentTokenBundle, byte[][]> {
    private final int field;

    public TokenFieldSelector(int field) {
        this.field = field;
    }

    @Override
    public byte[][] apply(ExperimentTokenBundle bundle) {
        switch (field) {
            case 0:
                return bundle.tokens0;
            case 1:
                return bundle.tokens1;
            case 2:
                return bundle.tokens2;
            default:
                // Index 3 and any other value, such as 7 or -1, select tokens3; the arrays are
                // returned themselves, not copied.
                return bundle.tokens3;
        }
    }
}
