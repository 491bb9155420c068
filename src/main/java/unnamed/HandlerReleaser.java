/*
 * Single callback through which a permission result handler is released after it has answered.
 */
package unnamed;

/** Releases a permission result handler once it has answered. */
public interface HandlerReleaser {
    void release(PermissionResultHandler permissionResultHandler);
}
