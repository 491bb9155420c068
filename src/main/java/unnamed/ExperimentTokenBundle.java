/*
 * Holds one event's experiment data in final fields and offers a static helper that merges one
 * chosen token field across many bundles. The selector decides which byte[][] field is merged, so
 * the same helper serves tokens0 through extraTokens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The experiment tokens attached to a log event: a label, a direct token, four token lists,
 * experiment ids, direct tokens, dimension ids and extra tokens. Null fields mean none.
 */
public final class ExperimentTokenBundle {
    public final String label;
    public final byte[] directToken;
    public final byte[][] tokens1;
    public final byte[][] tokens0;
    public final byte[][] tokens2;
    public final byte[][] tokens3;
    public final int[] experimentIds;
    public final byte[][] directTokens;
    public final int[] dimensionIds;
    public final byte[][] extraTokens;

    public ExperimentTokenBundle(String label, byte[] directToken, byte[][] tokens1, byte[][] tokens0, byte[][] tokens2,
            byte[][] tokens3, int[] experimentIds, byte[][] directTokens, int[] dimensionIds, byte[][] extraTokens) {
        this.label = label;
        this.directToken = directToken;
        this.tokens1 = tokens1;
        this.tokens0 = tokens0;
        this.tokens2 = tokens2;
        this.tokens3 = tokens3;
        this.experimentIds = experimentIds;
        this.directTokens = directTokens;
        this.dimensionIds = dimensionIds;
        this.extraTokens = extraTokens;
    }

    /** The tokens {@code selector} picks from each bundle, concatenated; null when there are none. */
    public static byte[][] collect(List<ExperimentTokenBundle> bundles, Function<ExperimentTokenBundle, byte[][]> selector) {
        List<byte[]> all = new ArrayList<>();
        for (ExperimentTokenBundle bundle : bundles) {
            // A null bundle is skipped without calling the selector, and a selector that returns
            // null adds nothing.
            byte[][] selected = bundle == null ? null : selector.apply(bundle);
            if (selected != null) {
                // Token arrays are added by reference, not copied, so the result shares them with
                // the bundles. Null entries inside a selected array are kept.
                for (byte[] token : selected) {
                    all.add(token);
                }
            }
        }
        // Returns null rather than an empty array. For example, an empty list, or two bundles
        // whose tokens1 is null, both give null. One bundle with two tokens and another with three
        // give a five-element array in bundle order.
        return all.isEmpty() ? null : all.toArray(new byte[0][]);
    }
}
