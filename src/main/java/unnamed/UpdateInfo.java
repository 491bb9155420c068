package unnamed;

/** State of an in-app update: its availability code (3 = an update is in progress) and install status. */
public final class UpdateInfo {
    public final int availability;
    public final int installStatus;

    public UpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }
}
