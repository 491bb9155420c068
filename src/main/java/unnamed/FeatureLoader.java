package unnamed;

/** State and operations used by FlutterBaseApplication, InjectingApplication. */
public final class FeatureLoader {
    public void loadFeatures() {
    }
}
