/*
 * Exposes one shared SHUTDOWN instance as a state marker.
 */
package unnamed;

/** The shutdown state of an executor. */
public class lza {
    public static final lza SHUTDOWN = new lza();
}
