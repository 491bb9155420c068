/*
 * The private constructor keeps c as the only instance, which nqo.e installs when no other factory
 * was set.
 */
package unnamed;

/** The platform logger backend factory: log records go to the system log. */
public final class nqs implements nqh {
    /** The shared instance. */
    public static final nqs c = new nqs();

    private nqs() {}

    @Override
    public String toString() {
        return "SystemLogBackendFactory";
    }
}
