/*
 * Holds one public ConfigSection, which is set after construction.
 */
package unnamed;

/** Pay configuration settings. The constructor
 * arguments only pick the message layout and are not stored. */
public final class PayConfig {
    public ConfigSection section;

    public PayConfig(int kind) {
    }
}
