/*
 * Unless the subscription's state reports done, calls CacheSet.mergeExperimentTokens twice on it:
 * first with callbacks built with codes 11 and 6, then with a code-12 callback and a case-0
 * function over the held cache.
 */
package unnamed;

public final class CacheRequestListener implements dpi {

    public CacheRequestListener(CacheSet pageCache) {
        this.pageCache = pageCache;
    }

    @Override
    public final void a(dpj subscription) {
        SubscriptionState currentState = (SubscriptionState) subscription.a;
        boolean isDone = currentState.isDone();
        if (isDone) {
            return;
        }

        SubscribeCallback onNext = new SubscribeCallback(this, subscription, 11);
        ProcessorTask onError = new ProcessorTask(this, subscription, 6, null);

        CacheSet.mergeExperimentTokens(subscription, onNext, onError);

        SubscribeCallback onNext2 = new SubscribeCallback(this, subscription, 12);
        CacheSet cache = this.pageCache;
        // Case 0 of MultiCaseFunction looks a string key up in this cache's consumerIndex map.
        CacheSet.mergeExperimentTokens(subscription, onNext2, new MultiCaseFunction(cache, 0));
    }

    public final CacheSet pageCache;
}
