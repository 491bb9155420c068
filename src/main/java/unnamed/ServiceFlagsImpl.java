/*
 * Answers the ServiceFlagValues queries with hard-coded results and keeps no state, so every
 * instance behaves the same and reset changes nothing.
 */
package unnamed;

/** The service flags with their built-in defaults: the service on, the second flag off. */
public final class ServiceFlagsImpl implements ServiceFlagValues {
    @Override
    public boolean isServiceEnabled() {
        return true;
    }

    @Override
    public boolean isServiceFlagB() {
        return false;
    }

    /** The defaults are constants, so there is nothing to reset. */
    @Override
    public void resetService() {
    }
}
