package unnamed;

/** Registers the app's feature plugins with a Flutter engine. */
public interface FeaturePluginRegistrar {}
