package unnamed;

/** The handler releaser contract. */
public interface HandlerReleaser {
    void release(PermissionResultHandler permissionResultHandler);
}
