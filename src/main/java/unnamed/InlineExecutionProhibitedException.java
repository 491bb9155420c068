package unnamed;

import java.util.concurrent.RejectedExecutionException;

/** Thrown (or recorded) when an executor runs a task inline on the thread that submitted it. */
public final class InlineExecutionProhibitedException extends RejectedExecutionException {
    public InlineExecutionProhibitedException() {
        super("Inline execution is prohibited for this executor");
    }
}
