/*
 * Holds a shared empty configuration and a static build entry taking a ConfigBuilder.
 */
package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class ImmutableConfig {
    public static final ImmutableConfig EMPTY = new ImmutableConfig();

    public static ImmutableConfig build(ConfigBuilder arg0) {
        return null;
    }
}
