/*
 * apply returns the very object it receives, so the response handed on is the results list itself.
 */
package unnamed;

import java.util.function.Function;

/** Turns the list of suggestion results into the response, chosen by {@code kind}. */
public final class ResultsFunction implements Function<Object, Object> {
    private final int kind;

    public ResultsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object results) {
        return results;
    }
}
