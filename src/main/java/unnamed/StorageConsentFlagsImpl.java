/*
 * Returns the storage consent version by unboxing, as a Long, the b() result of one static hey
 * field. The static block passes three boolean keys and then one long key, 203600L, to one
 * measurement-bound builder; only the last result is stored.
 */
package unnamed;

public final class StorageConsentFlagsImpl implements StorageConsentFlagValues
{
    public static final hey storageConsentVersionFlag;

    @Override
    public final long getStorageConsentVersion() {
        return ((Long) storageConsentVersionFlag.b()).longValue();
    }
    static {
        final hew flagBuilder = new hew(hek.a("com.google.android.gms.measurement")).b().a();
        flagBuilder.e("measurement.client.consent_state_v1", true);
        flagBuilder.e("measurement.client.3p_consent_state_v1", true);
        flagBuilder.e("measurement.service.consent_state_v1_W36", true);
        storageConsentVersionFlag = flagBuilder.d("measurement.service.storage_consent_support_version", 203600L);
    }
}
