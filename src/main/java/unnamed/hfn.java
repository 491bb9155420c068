/*
 * Wraps one hfo. c() calls c.f.b.a() on the calling thread and wraps the value in nyf, and f()
 * just returns c().
 */
package unnamed;

/**
 * Runs one flag sync on its host {@link #c}: {@link #c()} is the direct sync and {@link #f} the
 * sync step used when the chained steps are disabled. Both delegate to the host's reader.
 */
public final class hfn {
    public final hfo c;

    public hfn(hfo host) {
        this.c = host;
    }

    /** Syncs by reading the host's snapshot. */
    public nyj c() {
        try {
            return new nyf(c.f.b.a());
        } catch (RuntimeException e) {
            // A RuntimeException is not rethrown: it is stored into a fresh nyu through p(), and
            // that nyu is returned as the failed result.
            nyu failed = new nyu(0);
            failed.p(e);
            return failed;
        }
    }

    /** The sync result when no chained steps run. */
    public nyj f() {
        return c();
    }
}
