/*
 * Named string flags whose value comes from a system property prefixed "gnp.", falling back to a
 * fixed default.
 */
package unnamed;

/** A string flag of the notifications library, read through {@link #value}. */
public class EnvironmentFlags {
    /** Names a server environment to use instead of the configured one; empty means none. */
    public static final EnvironmentFlags environmentOverride = new EnvironmentFlags("environment_override", "");

    public final String name;
    private final String defaultValue;

    public EnvironmentFlags(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: a system property of the same name when set, else the default. */
    public Object value() {
        // environmentOverride reads the property gnp.environment_override and returns the empty
        // default when it is unset.
        return System.getProperty("gnp." + name, defaultValue);
    }
}
