/*
 * Provider whose get always returns the instance given at construction, never a new one.
 */
package unnamed;

/** Provides one fixed instance to the injection graph. */
public final class ConstantProvider implements InstanceProvider {
    public final Object instance;

    public ConstantProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
