/*
 * Orders ResultItems ascending by getKind using Integer.compare, so large kinds cannot overflow as
 * subtraction could; kinds 3 and 1 sort 1 first.
 */
package unnamed;

import java.util.Comparator;

/** Orders result items by their kind. */
public final class ResultComparator implements Comparator<ResultItem> {
    private final int kind;

    public ResultComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ResultItem a, ResultItem b) {
        return Integer.compare(a.getKind(), b.getKind());
    }
}
