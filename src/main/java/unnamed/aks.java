/*
 * Two callback methods, one taking a Locks result, one a Throwable.
 */
package unnamed;

/** A future callback of the media scanner: one step on success, one on failure. */
public interface aks {
    Object b(Locks locks);
    Object c(Throwable throwable);
}
