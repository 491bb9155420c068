/*
 * Account value holding a name, type, status, ids and failure, plus mutable fields set after
 * construction; only the platform Account field is written to a parcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed-in account as known to the app: name and type, lookup status (2 loaded, 3 failed),
 * Gaia id, an optional delegated account, and the failure that stopped loading it. Sent to
 * services as a parcelable wrapping the {@link Account}.
 */
public class AccountInfo implements Parcelable {
    /**
     * Shared default: empty name and type, status 0 (neither loaded nor failed), everything else
     * null.
     */
    public static final AccountInfo DEFAULT = new AccountInfo();

    public final String name;
    public final String accountName;
    public final int status;
    private final String gaiaId;
    public final String delegatedName;
    public final String delegatedType;
    public final String delegatedGaiaId;
    public final Throwable failure;
    /** Account sent to the service. */
    public Account account;
    /** Id used in autocomplete responses. */
    public String accountId;
    /** Opaque value attached by the owner. */
    public String _value;
    /** Capabilities of the account, when known. */
    public CapabilitySet capabilities;

    public AccountInfo() {
        this("", "", 0, null, null, null, null, null);
    }

    public AccountInfo(String name, String accountName, int status, String gaiaId,
            String delegatedName, String delegatedType, String delegatedGaiaId, Throwable failure) {
        this.name = name;
        this.accountName = accountName;
        this.status = status;
        this.gaiaId = gaiaId;
        this.delegatedName = delegatedName;
        this.delegatedType = delegatedType;
        this.delegatedGaiaId = delegatedGaiaId;
        this.failure = failure;
        // accountId starts as the name but is public and mutable, so it can differ later.
        this.accountId = name;
    }

    public String gaiaId() {
        return gaiaId;
    }

    /** Cache key: the account name. */
    public String key() {
        return name;
    }

    public String getName() {
        // Once account is set, its name and type replace the constructor's values in getName and
        // getType.
        return account != null ? account.name : name;
    }

    public String getType() {
        return account != null ? account.type : accountName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the account is written, as field 1 inside a header; the constructor fields are not
        // written to the parcel.
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, account, flags);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
