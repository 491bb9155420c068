/*
 * Parcelable bundle of token attributes (strings, flags, byte arrays and two ints), written by
 * writeToParcel and rebuilt by TokenInfoCreator, which must use the same field ids. The static
 * initializer builds REQUIRED_FEATURES and then the creator. nonce and cardInfo are neither
 * constructor arguments nor written to the parcel, so they exist only in the live object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfo extends AbstractSafeParcelable {
    /**
     * Holds the ids 62, 63 and 64 and is set once in the static block below.
     */
    public static final ImmutableSets REQUIRED_FEATURES;
    public static final Parcelable.Creator<TokenInfo> CREATOR;
    public String identifier;
    public boolean enabled;
    boolean secure;
    public byte[] data;
    public boolean active;
    public String name;
    boolean verified;
    String nickname;
    public boolean primary;
    public int count;
    String tag;
    public String reference;
    int index;
    /**
     * Though deprecated, this flag is still written as field 17 and read back by the creator.
     */
    @Deprecated
    boolean legacyFlag;
    boolean locked;
    byte[] token;
    String category;
    String description;
    /** Request nonce and card info, set when the object is used as a token request. */
    public long nonce;
    public CardInfo2 cardInfo;
    boolean expired;
    byte[] keyBlob;
    byte[] signature;
    boolean ready;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPos = ParcelHelper.beginObjectHeader(parcel, 20293);
        // The ids rise from 2 to 26 with 1, 4, 8 and 10 unused, and secure is declared third but
        // is written as field 20.
        ParcelHelper.writeString(parcel, 2, identifier);
        ParcelHelper.writeBoolean(parcel, 3, enabled);
        ParcelHelper.writeByteArray(parcel, 5, data);
        ParcelHelper.writeBoolean(parcel, 6, active);
        ParcelHelper.writeString(parcel, 7, name);
        ParcelHelper.writeBoolean(parcel, 9, verified);
        ParcelHelper.writeString(parcel, 11, nickname);
        ParcelHelper.writeBoolean(parcel, 12, primary);
        ParcelHelper.writeInt(parcel, 13, count);
        ParcelHelper.writeString(parcel, 14, tag);
        ParcelHelper.writeString(parcel, 15, reference);
        ParcelHelper.writeInt(parcel, 16, index);
        ParcelHelper.writeBoolean(parcel, 17, legacyFlag);
        ParcelHelper.writeBoolean(parcel, 18, locked);
        ParcelHelper.writeByteArray(parcel, 19, token);
        ParcelHelper.writeBoolean(parcel, 20, secure);
        ParcelHelper.writeString(parcel, 21, category);
        ParcelHelper.writeString(parcel, 22, description);
        ParcelHelper.writeBoolean(parcel, 23, expired);
        ParcelHelper.writeByteArray(parcel, 24, keyBlob);
        ParcelHelper.writeByteArray(parcel, 25, signature);
        ParcelHelper.writeBoolean(parcel, 26, ready);
        ParcelHelper.finishObjectHeader(parcel, headerPos);
    }

    /**
     * The argument order follows declaration order, not field ids, so callers such as
     * TokenInfoCreator must pass secure third even though it is read as field 20.
     */
    public TokenInfo(String identifier, boolean enabled, boolean secure, byte[] data, boolean active, String name, boolean verified, String nickname, boolean primary, int count, String tag, String reference, int index, boolean legacyFlag, boolean locked, byte[] token, String category, String description, boolean expired, byte[] keyBlob, byte[] signature, boolean ready) {
        this.identifier = identifier;
        this.enabled = enabled;
        this.secure = secure;
        this.data = data;
        this.active = active;
        this.name = name;
        this.verified = verified;
        this.nickname = nickname;
        this.primary = primary;
        this.count = count;
        this.tag = tag;
        this.reference = reference;
        this.index = index;
        this.legacyFlag = legacyFlag;
        this.locked = locked;
        this.token = token;
        this.category = category;
        this.description = description;
        this.expired = expired;
        this.keyBlob = keyBlob;
        this.signature = signature;
        this.ready = ready;
    }

    /**
     * Leaves every field at its default: null strings and arrays, false flags and zero ints.
     */
    public TokenInfo() {
        super(0);
    }

    static {
        // Only REQUIRED_FEATURES is kept; the other built collections are discarded.
        ImmutableLists.of(21, 29, 3, 47, 72, 73, 49, 68, 69, 71);
        REQUIRED_FEATURES = ImmutableSets.of(62, 63, 64);
        ImmutableSetBuilder immutableSetBuilder = new ImmutableSetBuilder();
        immutableSetBuilder.addAll(REQUIRED_FEATURES);
        immutableSetBuilder.add(new Integer[]{1, 2});
        immutableSetBuilder.build();
        // CREATOR is assigned last, after the feature collections, and uses its own reader rather
        // than the CreatorFactory the other classes share.
        CREATOR = new TokenInfoCreator();
    }
}
