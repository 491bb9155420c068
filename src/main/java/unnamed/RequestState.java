package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of a network request: its URL, the redirects it followed and the URL it ended at, and
 * the step it is in. {@link #transitionState} moves between steps atomically.
 */
public class RequestState {
    public String url;
    public String resolvedUrl;
    public final List<String> redirectUrls = new ArrayList<>();
    private final AtomicInteger state = new AtomicInteger();

    /**
     * Moves from step {@code expected} to {@code next} and then runs {@code afterwards}; does nothing
     * when the request is not in step {@code expected} (for example, because it was cancelled).
     */
    public void transitionState(int expected, int next, Runnable afterwards) {
        if (state.compareAndSet(expected, next)) {
            afterwards.run();
        }
    }
}
