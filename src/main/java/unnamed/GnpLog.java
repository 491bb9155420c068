/*
 * Holds one static Logger3 named "GnpLog", created when the class loads.
 */
package unnamed;

/** Logging of the notifications (GNP) library. */
public final class GnpLog {
    public static final Logger3 logger = Logger3.forName("GnpLog");

    private GnpLog() {}
}
