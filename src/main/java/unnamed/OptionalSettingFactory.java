/*
 * Implementers supply provide; the default get forwards to it, so both return the same value.
 */
package unnamed;

/** Provides the optional setting to the injection graph. */
public interface OptionalSettingFactory extends InstanceProvider {
    /** The optional setting. */
    CallingApp provide();

    @Override
    default Object get() {
        return provide();
    }
}
