package unnamed;

/** The default permission host type. */
public class DefaultPermissionHost {
    private final int value;
    public DefaultPermissionHost(int value) {
        this.value = value;
    }
}
