/*
 * Concrete survey plugin that runs both executors inline and leaves soft-input mode and content
 * view at the base defaults. It obtains the survey future from the context's own token cache when
 * it has one, or from a new cache built around the context.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import j$.util.Optional;

public final class DefaultHatsPlugin extends HatsPlugin implements FlutterPlugin {

    public DefaultHatsPlugin() {
        super(SameThreadExecutor.INSTANCE, SameThreadExecutor.INSTANCE, Optional.empty(), Optional.empty());
    }

    @Override
    public final Future2 createFuture(Context context) {
        if (context instanceof TokenCacheProvider) {
            TokenCache tokenCache = ((TokenCacheProvider) context).getTokenCache();
            return tokenCache.getFuture();
        } else {
            // Fallback path: a fresh TokenCache is built for each call, but HatsPlugin caches the
            // resulting future, so this normally runs once per engine attachment.
            ContextSupplier throwingSupplier = new ContextSupplier(context, 9 /*case 9*/);
            ThrowingSupplierAdapter supplier = new ThrowingSupplierAdapter(throwingSupplier, 1 /*case 1*/);
            return new TokenCache(supplier).getFuture();
        }
    }
}
