package unnamed;

/** The default place permission requests are made from, picked by case number. */
public class DefaultPermissionHost {
    private final int value;
    public DefaultPermissionHost(int value) {
        this.value = value;
    }
}
