/*
 * A Callable that hands back an already prepared list of feature scores.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Scores the features of a request for the integrity coordinator; returns the feature scores. */
public final class ScoreTask implements Callable<List> {
    private final Object coordinator;
    private final List scores;
    private final Object request;
    private final int kind;

    public ScoreTask(Object coordinator, Object scores, Object request, int kind, short[] overloadMarker) {
        this.coordinator = coordinator;
        // The cast happens here, so a scores argument that is not a List fails at construction
        // with ClassCastException.
        this.scores = (List) scores;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public List call() {
        // Returns the constructor's list itself and does no other work.
        return scores;
    }
}
