/*
 * Implementers supply the Hilt component, the per-key components and the cache config, and the
 * default methods build the provider interfaces on them: getChannel asks the key's component for
 * its callback queue, getRegistry and getSmsReaderService pull bindings from the application
 * graph, and accept forwards to onBundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * The release application ({@link FlutterBaseApplication}) as its plugins see it: the Hilt
 * component (when Hilt is on), one component per key, and the cache configuration. The plugins
 * that the start's application serves are served the same way: each key's component carries the
 * channel's callback queue, the token cache and the SMS reader are the bindings of the
 * application's graph, and a bundle starts the main screen as {@link #onBundle} does.
 */
public interface HiltHost extends CallbackQueueProvider, TokenCacheProvider, SmsReaderProvider,
        BundleListener, BundleCallback {
    UpiChannelHandler getHiltComponent();
    UpiChannelHandler componentFor(String key);
    CallingApp createCacheConfig();

    @Override
    default ChannelCallbackQueue getChannel(String key) {
        // If componentFor returns null for the key, this throws NullPointerException.
        return componentFor(key).callbackQueue();
    }

    @Override
    default TokenCache getRegistry() {
        return (TokenCache) graph().tokenCacheProvider.a();
    }

    @Override
    default SmsReaderService getSmsReaderService() {
        return (SmsReaderService) graph().smsReaderServiceProvider.a();
    }

    @Override
    default void accept(Bundle bundle) {
        onBundle(bundle);
    }

    private NotificationsComponent graph() {
        // Requires every implementer to also be a ComponentHolderWrapper whose component is a
        // NotificationsComponent; otherwise the first binding lookup throws ClassCastException.
        return (NotificationsComponent) ((ComponentHolderWrapper) this).getComponent();
    }
}
