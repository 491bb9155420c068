/*
 * Provides a logger named by the string passed in. Two shortcuts request severe-level and
 * info-level entries from the inherited logger.
 */
package unnamed;

import java.util.logging.Level;

/** The Monet (Tap and Pay) API logger, named after the class it logs for. */
public class AntSearch extends nno {
    protected AntSearch(String name) {
        super(name);
    }

    /**
     * Builds a new logger on each call; nothing is cached here.
     */
    public static AntSearch getLogger(String name) {
        return new AntSearch(name);
    }

    public nnl atSevere() {
        return a(Level.SEVERE);
    }

    public nnl atInfo() {
        return a(Level.INFO);
    }
}
