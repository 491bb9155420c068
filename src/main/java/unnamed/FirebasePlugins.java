/*
 * Registers the growth and flags plugins with an engine, the growth plugin reading four static
 * objects through suppliers, so every engine registered here shares them.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The plugins on Google's config services: growth promotions and Phenotype flags. */
public final class FirebasePlugins implements FirebaseRegistrar {
    /**
     * What the growth plugin is given, one each for the app: its shared state (the channel), the
     * lifecycle helper its handlers register with, the store of the user's actions on promotions
     * and its event logger.
     */
    private static final PluginState GROWTH_STATE = new PluginState();
    /**
     * Each helper wraps GROWTH_STATE, so it must stay declared first: static initializers run in
     * textual order, and a later declaration would pass null.
     */
    private static final AccountHelper GROWTH_LIFECYCLE = new AccountHelper(GROWTH_STATE);
    private static final Locks GROWTH_USER_ACTIONS = new Locks(GROWTH_STATE);
    private static final EventKeeper GROWTH_EVENTS =
            new EventKeeper("GrowthKit", Schedulers.DEFAULT, GROWTH_STATE);

    @Override
    public void registerWith(FlutterEngine engine) {
        CorePlugins.register(engine, new GrowthKitPlugin(() -> GROWTH_STATE, () -> GROWTH_LIFECYCLE,
                () -> GROWTH_USER_ACTIONS, () -> GROWTH_EVENTS));
        CorePlugins.register(engine, new PhenotypeFlutterPlugin());
    }
}
