/*
 * Works as a continuation. Given the repository's resolved dependencies, it casts them to
 * SharingService and returns the share future for the request captured at construction.
 */
package unnamed;

import java.util.concurrent.Future;

/** Sends a microapp's share through the sharing service once the repository's dependencies are ready. */
public final class ShareRequestFunction implements java.util.function.Function<Object, Future<?>> {
    private final MicroappRepositoryImpl repository;
    private final ShareRequest request;

    public ShareRequestFunction(MicroappRepositoryImpl repository, ShareRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Future<?> apply(Object dependencies) {
        // A value that is not a SharingService throws a ClassCastException here, before any share
        // is sent.
        return ((SharingService) dependencies).share(request);
    }
}
