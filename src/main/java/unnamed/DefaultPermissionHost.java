/*
 * Stores the case number given at construction and declares no methods of its own.
 */
package unnamed;

/** The permission host used when none is given, picked by case number. */
public class DefaultPermissionHost implements PermissionHost {
    public final int caseId;

    public DefaultPermissionHost(int caseId) {
        this.caseId = caseId;
    }
}
