package unnamed;

/** Told whether a saved account is still on the device. */
public interface AuthCallback {
    /** The saved account is on the device. */
    void onAccountFound();

    /** There is no saved account, or it is no longer on the device. */
    void onAccountMissing();
}
