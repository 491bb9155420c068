/*
 * Two-method callback extending nxu, with one entry for a failure and one for a result.
 */
package unnamed;

/** Callback for a {@link jib} outcome: {@link #b} on success, {@link #a} on failure. */
public interface jhn extends nxu {
    void a(Throwable failure);

    void b(Object result);
}
