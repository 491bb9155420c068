/*
 * A Runnable with two constructor forms; run does work only when it was built with a next task.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

/**
 * The next step of a network request, run (on the request's executor) once the previous one
 * finishes. Made from a task, it runs that task; made from a request and response, it marks the
 * point where the response is handed on.
 */
public class ContinuationTask implements Runnable {
    private final Object owner;
    private final UrlResponseInfo info;
    private final SqfliteTask next;
    private final int caseId;

    public ContinuationTask(Object owner, UrlResponseInfo info, int caseId) {
        this.owner = owner;
        this.info = info;
        this.next = null;
        this.caseId = caseId;
    }

    public ContinuationTask(SqfliteTask next, Object owner, int caseId) {
        this.next = next;
        this.owner = owner;
        this.info = null;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // Built from a request and a response, next is null and run returns without doing
        // anything; built from a task, each run calls that task once.
        if (next != null) {
            next.run();
        }
    }
}
