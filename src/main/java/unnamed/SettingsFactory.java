/*
 * Adapts provide to InstanceProvider. The default get just returns provide's result, so
 * implementers write only provide.
 */
package unnamed;

/** Provides the settings to the injection graph. */
public interface SettingsFactory extends InstanceProvider {
    /** The settings. */
    Object provide();

    @Override
    default Object get() {
        return provide();
    }
}
