/*
 * Service contract: jib results for suggestions or an empty one, sessions that report to a
 * UpiCallback, and close.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The people-autocomplete service: one-shot suggestions and sessions. */
public interface AutocompleteService extends AutocompleteSessionDelegate {
    jib suggest(List sourceIds, AutocompleteOptions autocompleteOptions);

    jib emptyFuture();

    AutocompleteSession createSession(Context context, UpiCallback callback);

    void close();
}
