/*
 * A mutable holder of one int, environment, which starts at 0.
 */
package unnamed;

/** Build information of the app that the notification library reads; {@link #environment} is the environment enum number. */
public final class GnpBuildInfo {
    public int environment;
}
