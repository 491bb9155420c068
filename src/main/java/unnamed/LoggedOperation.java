/*
 * Base class for Runnable operations that hold the IntegrityManagerImpl they report through. It is
 * kept in a final public field, set once by the subclass constructor, and run is left to
 * subclasses.
 */
package unnamed;

/**
 * An operation of the people cache whose failures (other than cancellations, while the flag says
 * so) are logged as events through {@link #integrityManager}.
 */
public abstract class LoggedOperation implements Runnable {
    public final IntegrityManagerImpl integrityManager;

    protected LoggedOperation(IntegrityManagerImpl integrityManager) {
        this.integrityManager = integrityManager;
    }
}
