/*
 * Subclass of scl whose c override builds a new ConnectionSettingsFactory from the given config
 * and parent.
 */
package unnamed;

public final class ConnectionSettingsFactory extends scl {
    @Override
    protected final scn c(rkv config, rku parent) {
        return new ConnectionSettingsFactory(config, parent);
    }

    public ConnectionSettingsFactory(rkv config, rku parent) {
        super(config, parent);
    }
}
