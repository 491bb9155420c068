/*
 * One shared instance whose getFlags hands back the StorageConsentFlags object created along with
 * it.
 */
package unnamed;

public final class StorageConsentFeature implements FlagsProvider {
    public static final StorageConsentFeature instance = new StorageConsentFeature();
    public final StorageConsentFlags flags = new StorageConsentFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
