package unnamed;

/** The environment flags type. */
public class EnvironmentFlags {
    public static Object environmentOverride;
}
