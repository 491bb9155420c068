/*
 * Static validation of adj configurations by key presence alone; values are never inspected.
 */
package unnamed;

/** Checks of image-analysis configurations. */
public final class adm {
    private adm() {}

    /**
     * Throws IllegalArgumentException unless the configuration names its use case and carries the
     * resolution selection the analysis output is sized by.
     */
    public static void c(adj config) {
        // A null config throws NullPointerException rather than the IllegalArgumentException of
        // the other checks.
        if (config == null) {
            throw new NullPointerException("config");
        }
        // Checked in this order, so a config missing both keys reports the target name; a key
        // mapped to null still passes.
        if (!config.options.containsKey("camerax.core.target.name")) {
            throw new IllegalArgumentException("Image analysis config has no target name");
        }
        if (!config.options.containsKey("camerax.core.config.builder")) {
            throw new IllegalArgumentException("Image analysis config has no resolution selector");
        }
    }
}
