package unnamed;

/** Where runtime permission requests are made from. */
public interface PermissionHost {
}
