/*
 * Callable whose call returns null for every caseId it is made with. It does no work beyond that
 * and runs as the final step after the grouped futures finish.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs once all of a group of futures are complete. The futures carry their own results (flag
 * loads in case 4, warm-up steps in case 6), so the combined result is null.
 */
public final class ResultCombiner implements Callable<Object> {
    private final int caseId;

    public ResultCombiner(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object call() {
        return null;
    }
}
