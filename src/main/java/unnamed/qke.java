/*
 * One shared instance, reachable both as field a and through method a(); the constructor is
 * protected.
 */
package unnamed;

/**
 * The registry of protocol-buffer extensions known when parsing; this app registers none, so
 * {@link #a} (also returned by {@link #a()}) is the shared empty registry.
 */
public class qke {
    public static final qke a = new qke();

    protected qke() {
    }

    /** The empty registry. */
    public static qke a() {
        return a;
    }
}
