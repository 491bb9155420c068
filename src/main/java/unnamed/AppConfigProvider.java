/*
 * One-method interface that the application implements to hand out its config on demand.
 */
package unnamed;

/** Implemented by the application: makes the application config. */
public interface AppConfigProvider {
    AppConfig createConfig();
}
