package unnamed;

/**
 * Implemented by the application context to supply the engine initializer used by {@link
 * CronetPlugin}.
 */
public interface CronetEngineInitializerProvider {

  /**
   * Called only when the application context implements this interface. The returned initializer
   * becomes the plugin's and is not started by the plugin.
   */
  MapWrapper provideInitializer();
}
