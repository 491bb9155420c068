package unnamed;

/** Registers the Flutter plugins that come with the engine. */
public interface EnginePluginRegistrar {}
