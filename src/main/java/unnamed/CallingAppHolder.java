/*
 * Supplies the same CallingApp instance on every get() call.
 */
package unnamed;

/** Provides the optional provider a component may be given. */
public final class CallingAppHolder implements Provider {
    public final CallingApp instance;

    public CallingAppHolder(CallingApp instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
