/*
 * Gathers targeting data in four growable ivc builders and freezes them into a TargetingData.
 * Callers add to the three public builders directly, creating each one when first needed. The
 * permission builder is reached through getRequestedPermissions().
 */
package unnamed;

final class TargetingDataBuilder {
    public ivc clearcutEvents;
    public ivc veEvents;
    public ivc appStateIds;

    /**
     * Each holds the last frozen value of its kind. If a builder field is later set back to null,
     * the next build() keeps the earlier snapshot rather than an empty one.
     */
    private ive clearcutEventsFrozen;
    private ive veEventsFrozen;
    private ive appStateIdsFrozen;
    private ivc requestedPermissions;
    private ive requestedPermissionsFrozen;

    public TargetingDataBuilder() {
    }

    public final TargetingData build() {
        ivc clearcutEvents = this.clearcutEvents;
        // Snapshots via g() when a builder exists; a kind never touched becomes ixi.a, so
        // TargetingData never gets a null field.
        if (clearcutEvents != null) {
            clearcutEventsFrozen = clearcutEvents.g();
        } else if (clearcutEventsFrozen == null) {
            clearcutEventsFrozen = ixi.a;
        }

        ivc veEvents = this.veEvents;
        if (veEvents != null) {
            veEventsFrozen = veEvents.g();
        } else if (veEventsFrozen == null) {
            veEventsFrozen = ixi.a;
        }

        ivc appStateIds = this.appStateIds;
        if (appStateIds != null) {
            appStateIdsFrozen = appStateIds.g();
        } else if (appStateIdsFrozen == null) {
            appStateIdsFrozen = ixi.a;
        }

        ivc requestedPermissions = this.requestedPermissions;
        if (requestedPermissions != null) {
            requestedPermissionsFrozen = requestedPermissions.g();
        } else if (requestedPermissionsFrozen == null) {
            requestedPermissionsFrozen = ixi.a;
        }

        return new TargetingData(clearcutEventsFrozen, veEventsFrozen, appStateIdsFrozen, requestedPermissionsFrozen);
    }

    public final ivc getRequestedPermissions() {
        // Created on the first call; every later call returns the same builder.
        if (this.requestedPermissions == null) {
            this.requestedPermissions = new ivc();
        }

        return this.requestedPermissions;
    }
}
