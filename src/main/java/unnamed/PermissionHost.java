package unnamed;

/** The permission host contract. */
public interface PermissionHost {

}
