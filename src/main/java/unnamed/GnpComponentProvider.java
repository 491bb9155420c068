package unnamed;

/** State and operations used by ComponentFactory2, GrowthKitBelowLollipopJobService. */
public final class GnpComponentProvider implements InstanceProvider {
    public static GnpComponent getComponent(GrowthKitBelowLollipopJobService arg0) {
        return null;
    }

    @Override
    public Object get() {
        return null;
    }
}
