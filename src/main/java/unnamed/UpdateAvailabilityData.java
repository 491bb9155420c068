/*
 * Carries one update availability value for the update codec; the setter throws
 * IllegalStateException on 0, the value that stands for unset.
 */
package unnamed;

public final class UpdateAvailabilityData {
    public int updateAvailability;

    public final void setUpdateAvailability(int updateAvailability2) {
        if (updateAvailability2 == 0) {
            throw new IllegalStateException("Nonnull field \"updateAvailability\" is null.");
        }
        this.updateAvailability = updateAvailability2;
    }
}
