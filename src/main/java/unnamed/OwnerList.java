/*
 * Wraps the given list of owner entries without copying it, so later changes to that list show
 * through.
 */
package unnamed;

import java.util.List;

/** The owners of a device feature. */
public final class OwnerList {
    public final List<OwnerEntry> owners;

    public OwnerList(List<OwnerEntry> owners) {
        this.owners = owners;
    }
}
