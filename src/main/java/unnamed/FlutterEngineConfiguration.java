package unnamed;

/** State and operations used by BaseApplication, EngineHolder, FlutterBaseApplication. */
public final class FlutterEngineConfiguration {
    final FlutterBaseApplication p0;
    final FlutterBaseApplication p1;
    public static FlutterEngineConfiguration instance;
    public static IllegalStateException staticInitError;

    public FlutterEngineConfiguration(FlutterBaseApplication arg0, FlutterBaseApplication arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public static void getInstance() {
    }
}
