/*
 * Gives a gny with no state; construction does nothing beyond creating the object.
 */
package unnamed;

/**
 * The stateless {@link gny} the GNP component creates on each request.
 */
public final class gnz implements gny {
    public gnz() {
    }
}
