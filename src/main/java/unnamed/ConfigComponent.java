/*
 * Holds a config that one thread sets and others read; volatile makes the write visible to those
 * readers.
 */
package unnamed;

/** Component that holds the service config once it is set. */
public final class ConfigComponent {
    public volatile Object config;
}
