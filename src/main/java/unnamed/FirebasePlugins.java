package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The plugins on Google's config services: growth promotions and Phenotype flags. */
public final class FirebasePlugins implements FirebaseRegistrar {
    @Override
    public void registerWith(FlutterEngine engine) {
        CorePlugins.register(engine, new GrowthKitPlugin());
        CorePlugins.register(engine, new PhenotypeFlutterPlugin());
    }
}
