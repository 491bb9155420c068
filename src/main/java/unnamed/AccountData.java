/*
 * Holds an immutable snapshot of a signed-in account, an optional delegated account, a login
 * status and a failure cause, and writes it to a Parcel. The getEffective methods prefer each
 * delegated value and fall back to the logged-in one. hasDelegatedAccount requires all three
 * delegated fields. copyWith builds a changed copy from a bit mask that picks, field by field,
 * either the existing value or the argument; withFailure calls it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account is associated with a cache and the data in that cache.
 */
public final class AccountData implements Parcelable {
    /**
     * Parcel reader paired with writeToParcel; values must be read back in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<AccountData> CREATOR = new DispatchingCreator(2);
    public final int loggedInAccountStatus;
    public final String loggedInAccountName;
    public final String loggedInAccountType;
    private final String loggedInAccountGaiaId;
    public final String delegatedAccountType;
    public final String delegatedAccountName;
    public final String delegatedAccountGaiaId;
    public final Throwable failureCause;

    public AccountData(String loggedInAccountName, String loggedInAccountType, int loggedInAccountStatus, String loggedInAccountGaiaId, String delegatedAccountName, String delegatedAccountType, String delegatedAccountGaiaId, Throwable throwable) {
        // getClass() serves as a null check, so a null name or type throws NullPointerException
        // here; hashCode relies on this when it calls their methods directly.
        loggedInAccountName.getClass();
        loggedInAccountType.getClass();
        this.loggedInAccountName = loggedInAccountName;
        this.loggedInAccountType = loggedInAccountType;
        this.loggedInAccountStatus = loggedInAccountStatus;
        this.loggedInAccountGaiaId = loggedInAccountGaiaId;
        this.delegatedAccountName = delegatedAccountName;
        this.delegatedAccountType = delegatedAccountType;
        this.delegatedAccountGaiaId = delegatedAccountGaiaId;
        this.failureCause = throwable;
    }

    /**
     * A set bit in changedFields keeps the existing field and a clear bit takes the argument: 1
     * name, 2 type, 4 status, 8 logged-in gaia id, 16/32/64 delegated name/type/gaia id, 128
     * failure cause. Name, type and logged-in gaia id have no argument, so a clear bit gives null
     * for them; bits 1 and 2 must be set because both values are null-checked below.
     */
    public static AccountData copyWith(AccountData accountData, int loggedInAccountStatus, String delegatedAccountName, String delegatedAccountType, String delegatedAccountGaiaId, Throwable failureCause, int changedFields) {
        String loggedInAccountName = ((changedFields & 1) != 0) ? accountData.loggedInAccountName : null;
        String loggedInAccountType = ((changedFields & 2) != 0) ? accountData.loggedInAccountType : null;
        int loggedInAccountStatus2 = ((changedFields & 4) != 0) ? accountData.loggedInAccountStatus : loggedInAccountStatus;
        String loggedInAccountGaiaId2 = ((changedFields & 8) != 0) ? accountData.loggedInAccountGaiaId : null;
        String delegatedAccountName2 = ((changedFields & 16) != 0) ? accountData.delegatedAccountName : delegatedAccountName;
        String delegatedAccountType2 = ((changedFields & 32) != 0) ? accountData.delegatedAccountType : delegatedAccountType;
        String delegatedAccountGaiaId2 = ((changedFields & 64) != 0) ? accountData.delegatedAccountGaiaId : delegatedAccountGaiaId;
        Throwable throwable = ((changedFields & 128) != 0) ? accountData.failureCause : failureCause;
        loggedInAccountName.getClass();
        loggedInAccountType.getClass();
        // A status of 0 is refused by throwing NullPointerException.
        if (loggedInAccountStatus2 == 0) {
            throw null;
        }
        return new AccountData(loggedInAccountName, loggedInAccountType, loggedInAccountStatus2, loggedInAccountGaiaId2, delegatedAccountName2, delegatedAccountType2, delegatedAccountGaiaId2, throwable);
    }

    public final AccountData withFailure(Throwable throwable) {
        throwable.getClass();
        // Mask 115 is 64+32+16+2+1. Name and type are kept, and the delegated fields are kept, so
        // the nulls passed for them are ignored. The status becomes 3, the failure cause becomes
        // throwable, and the logged-in gaia id becomes null because bit 8 is clear.
        return copyWith(this, 3, (String) null, (String) null, (String) null, throwable, 115);
    }

    public final String getEffectiveAccountName() {
        String str = this.delegatedAccountName;
        return str == null ? this.loggedInAccountName : str;
    }

    public final String getEffectiveAccountType() {
        String str = this.delegatedAccountType;
        return str == null ? this.loggedInAccountType : str;
    }

    public final String getEffectiveGaiaId() {
        String str = this.delegatedAccountGaiaId;
        return str == null ? this.loggedInAccountGaiaId : str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean hasDelegatedAccount() {
        // True only when all three delegated fields are non-null; a partly filled delegate counts
        // as none here, while the getEffective methods still use any delegated value that is
        // present.
        return (this.delegatedAccountName == null || this.delegatedAccountType == null || this.delegatedAccountGaiaId == null) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountData)) {
            return false;
        }
        AccountData accountData = (AccountData) obj;
        return StringMatcher.areEqual(this.loggedInAccountName, accountData.loggedInAccountName) && StringMatcher.areEqual(this.loggedInAccountType, accountData.loggedInAccountType) && this.loggedInAccountStatus == accountData.loggedInAccountStatus && StringMatcher.areEqual(this.loggedInAccountGaiaId, accountData.loggedInAccountGaiaId) && StringMatcher.areEqual(this.delegatedAccountName, accountData.delegatedAccountName) && StringMatcher.areEqual(this.delegatedAccountType, accountData.delegatedAccountType) && StringMatcher.areEqual(this.delegatedAccountGaiaId, accountData.delegatedAccountGaiaId) && StringMatcher.areEqual(this.failureCause, accountData.failureCause);
    }

    @Override
    public final int hashCode() {
        // The failure-cause hash is added once, after the 31-multiplied chain of the other seven
        // fields. Name and type are dereferenced without null checks, which the constructor
        // guarantees.
        return (this.failureCause == null ? 0 : this.failureCause.hashCode()) + ((((((((((((((this.loggedInAccountName.hashCode() * 31) + this.loggedInAccountType.hashCode()) * 31) + this.loggedInAccountStatus) * 31) + (this.loggedInAccountGaiaId == null ? 0 : this.loggedInAccountGaiaId.hashCode())) * 31) + (this.delegatedAccountName == null ? 0 : this.delegatedAccountName.hashCode())) * 31) + (this.delegatedAccountType == null ? 0 : this.delegatedAccountType.hashCode())) * 31) + (this.delegatedAccountGaiaId == null ? 0 : this.delegatedAccountGaiaId.hashCode())) * 31));
    }

    @Override
    public final String toString() {
        String str = this.loggedInAccountName;
        String str2 = this.loggedInAccountType;
        return "AccountData(loggedInAccountName=" + str + ", loggedInAccountType=" + str2 + ", loggedInAccountStatus=" + ProtoParcelUtils.loginStateToString(this.loggedInAccountStatus) + ", loggedInAccountGaiaId=" + this.loggedInAccountGaiaId + ", delegatedAccountName=" + this.delegatedAccountName + ", delegatedAccountType=" + this.delegatedAccountType + ", delegatedAccountGaiaId=" + this.delegatedAccountGaiaId + ", failureCause=" + this.failureCause + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.loggedInAccountName);
        parcel.writeString(this.loggedInAccountType);
        // The status is written as its string form from loginStateToString, not as an int.
        parcel.writeString(ProtoParcelUtils.loginStateToString(this.loggedInAccountStatus));
        parcel.writeString(this.loggedInAccountGaiaId);
        parcel.writeString(this.delegatedAccountName);
        parcel.writeString(this.delegatedAccountType);
        parcel.writeString(this.delegatedAccountGaiaId);
        // The failure cause goes through Java serialization, so it may be null but must be
        // serializable.
        parcel.writeSerializable(this.failureCause);
    }
}
