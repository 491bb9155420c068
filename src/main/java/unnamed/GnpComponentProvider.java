package unnamed;

/** State and operations used by ComponentFactory2, GrowthKitBelowLollipopJobService. */
public final class GnpComponentProvider {
    public static GnpComponent getComponent(GrowthKitBelowLollipopJobService arg0) {
        return null;
    }

    public Object get() {
        return null;
    }
}
