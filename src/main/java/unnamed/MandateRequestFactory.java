/*
 * Builds a future source that answers from data already kept in the request context, without
 * fetching anything itself.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Makes the request for an account's pending mandate requests (autopay mandates that payees asked
 * the user to approve). The answer is the list kept in the request context under {@link #KEY}
 * (filled when the mandates are fetched), empty when none is kept.
 */
public final class MandateRequestFactory {
    /** The key under which a {@link Cache} request context keeps the pending mandate requests. */
    public static final String KEY = "pending_mandate_requests";

    private MandateRequestFactory() {
    }

    public static FutureSource create(Context context, RequestContext requestContext) {
        return () -> {
            // Read on every call of the source rather than when it is created, so mandates cached
            // later are seen. A context that is not a Cache, or a value under KEY that is not a
            // List, gives an empty list.
            Object kept = requestContext instanceof Cache ? ((Cache) requestContext).get(KEY) : null;
            return CompletableFuture.completedFuture(
                    kept instanceof List ? (List<?>) kept : Collections.emptyList());
        };
    }
}
