package unnamed;

/** Registers the plugins of dynamically delivered modules with a Flutter engine. */
public interface ModulePluginRegistrar {}
