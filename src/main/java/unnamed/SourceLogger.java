/*
 * Creates named loggers on top of nno and offers shortcuts that hand the SEVERE or INFO level to
 * its a method.
 */
package unnamed;

import java.util.logging.Level;

/** The SMS reader logger, named after the source it logs for. */
public class SourceLogger extends nno {
    protected SourceLogger(String name) {
        super(name);
    }

    public static SourceLogger getLogger(String name) {
        // Builds a new instance on every call; nothing is cached here.
        return new SourceLogger(name);
    }

    public nnl atSevere() {
        return a(Level.SEVERE);
    }

    public nnl atInfo() {
        return a(Level.INFO);
    }
}
