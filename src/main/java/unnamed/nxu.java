/*
 * nxv calls exactly one of these for each future it reports.
 */
package unnamed;

/** Callback for a future's outcome: {@link #b} on success, {@link #a} on failure. */
public interface nxu {
    void a(Throwable failure);

    void b(Object result);
}
