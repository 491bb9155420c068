/*
 * A single-method interface, so a lambda can implement it, as ApiCallBuilder does.
 */
package unnamed;

/** A call to a Play services API: the operation it performs. */
public interface ApiCall {
    Object operation();
}
