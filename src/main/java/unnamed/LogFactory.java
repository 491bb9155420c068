package unnamed;

import java.util.logging.Level;

/** A logger named by tag, such as GnpSdk for the notifications library. */
public class LogFactory extends nno {
    protected LogFactory(String name) {
        super(name);
    }

    public static LogFactory forTag(String name) {
        return new LogFactory(name);
    }

    public nnl atSevere() {
        return a(Level.SEVERE);
    }

    public nnl atInfo() {
        return a(Level.INFO);
    }
}
