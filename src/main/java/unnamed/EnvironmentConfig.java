/*
 * Mutable holder of one environment value, null until the app sets it.
 */
package unnamed;

/** The notifications library setup the app provides: which server environment to talk to. */
public class EnvironmentConfig {
    public EnvironmentType environment;
}
