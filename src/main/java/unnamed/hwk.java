package unnamed;

/** The measurement service's repository of app data; {@link #k} is its entry store. */
public final class hwk {
    public hxo k;

    /** Whether the app metadata names an app. */
    public static boolean ag(hrs metadata) {
        return metadata.a != null && !metadata.a.isEmpty();
    }
}
