/*
 * Holds one public, mutable callback reference, which is null until it is assigned.
 */
package unnamed;

/** The state of a biometric prompt kept across configuration changes; {@link #x} is its callback. */
public class qy {
    public qh x;
}
