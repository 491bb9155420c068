/*
 * Both overloads return an ApiTask, so listener registrations can be chained; listeners are typed
 * Object.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The pending result of a Play services API call. Completion listeners run once the call ends,
 * on the given executor or on the thread that completes it.
 */
public interface ApiTask {
    ApiTask addOnCompleteListener(Executor executor, Object listener);

    ApiTask addOnCompleteListener(Object listener);
}
