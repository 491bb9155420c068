/*
 * Carries one install status for the update codec; the setter throws on 0, the unset value.
 */
package unnamed;

public final class InstallStatusData {
    public int installStatus;

    public final void setInstallStatus(int installStatus2) {
        if (installStatus2 == 0) {
            throw new IllegalStateException("Nonnull field \"installStatus\" is null.");
        }
        this.installStatus = installStatus2;
    }
}
