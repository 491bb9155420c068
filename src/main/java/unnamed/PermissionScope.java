/*
 * AutoCloseable so a launch can hold it in try-with-resources; only code in this package can
 * create one.
 */
package unnamed;

/** The scope an intent launch runs in with its trace granted to the launched screen; closed after the launch. */
public final class PermissionScope implements AutoCloseable {
    PermissionScope() {}

    @Override
    public void close() {}
}
