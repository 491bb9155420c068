/*
 * Holds one configuration object, set at construction and never replaced.
 */
package unnamed;

/** Makes network channels from its configuration. */
public final class ChannelFactory {
    public final Object config;

    public ChannelFactory(Object config) {
        this.config = config;
    }
}
