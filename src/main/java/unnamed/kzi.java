/*
 * Keeps one engine reference for the whole process behind a single eagerly created instance. The
 * volatile field makes a write through b visible to other threads, and c returns null until b has
 * run.
 */
package unnamed;

import org.chromium.net.CronetEngine;

/**
 * The process-wide holder of the Cronet engine the app built: {@link #a} is the single holder,
 * {@link #b} records the engine so other network code can share it, {@link #c} reads it back.
 */
public final class kzi {
    private static final kzi INSTANCE = new kzi();

    private volatile CronetEngine engine;

    private kzi() {}

    /** The holder. */
    public static kzi a() {
        return INSTANCE;
    }

    /** Records the engine the app built. */
    public void b(CronetEngine engine) {
        this.engine = engine;
    }

    /** The recorded engine, or null before one was built. */
    public CronetEngine c() {
        return engine;
    }
}
