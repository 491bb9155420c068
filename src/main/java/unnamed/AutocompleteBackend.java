/*
 * Contract for an autocomplete backend: asynchronous warm-up and prefetch that return Future2s, a
 * release, and session creation that reports to an EventSink.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The backend behind people autocomplete: warms up and prefetches the cache and opens sessions. */
public interface AutocompleteBackend {
    Future2 warmUp();

    Future2 prefetch(List allElidedPeople, PersistenceConfig persistenceConfig);

    void release();

    AutocompleteSession createSession(Context context, EventSink eventSink);
}
