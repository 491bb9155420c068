/*
 * Bundles what the phone number plugin reads from: the store that fetches the user's number, the
 * store of microapp consents, and the executor its work runs on. All three are fixed at
 * construction.
 */
package unnamed;

/** What the phone number plugin reads: the user's number, the microapps' consents, and its executor. */
public final class PhoneNumberSource {
    public final PhoneNumberStore phoneNumberStore;
    public final PermissionStore consentStore;
    public final java.util.concurrent.Executor executor;

    public PhoneNumberSource(PhoneNumberStore phoneNumberStore, PermissionStore consentStore,
            java.util.concurrent.Executor executor) {
        this.phoneNumberStore = phoneNumberStore;
        this.consentStore = consentStore;
        this.executor = executor;
    }
}
