/*
 * A Parcelable record that carries an Account, a name, a long timestamp, a byte array and many
 * optional nested Parcelable records across a Parcel. writeToParcel writes each of the 42 fields
 * under a fixed numeric id between dxr.beginObjectHeader and dxr.finishObjectHeader.
 * AccountSyncDataCreator reads those ids back in whatever order they appear and hands the results
 * to the all-fields constructor. equals and hashCode both cover all 42 fields, with the byte array
 * compared and hashed by content. Fields are public and mutable, and any field may be null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountSyncData extends dxd {
    /**
     * Unlike the other types here, which share a ParcelCreator built with a number, this one uses
     * a dedicated creator whose switch must list the same ids that writeToParcel uses.
     */
    public static final Parcelable.Creator<AccountSyncData> CREATOR = new AccountSyncDataCreator();
    public Account account;
    public String name;
    /**
     * A primitive, so it reads back as 0 when id 25 is absent from the parcel, and 0 cannot be
     * told apart from a written zero.
     */
    public long timestamp;
    /**
     * Written under id 17, not next to account, and declared with type StatusInfo2.
     */
    public StatusInfo2 sourceInfo;
    /**
     * Takes the constructor argument named authTokenInfo and travels under id 2.
     */
    public AuthTokenInfo targetInfo;
    public PayloadRecord payloadRecord;
    public BatchPayload batchPayload;
    public TextContentInfo textContentInfo;
    public TokenInfo tokenInfo;
    public RecordPayload recordPayload;
    public ByteArrayWrapper byteArrayWrapper;
    public ContainerInfo containerInfo;
    public NameTriple nameTriple;
    public SettingsState settingsState;
    public Settings settings;
    public LocationInfo locationInfo;
    public ContactCard contactCard;
    public PairParcel pairParcel;
    public TaggedRecord taggedRecord;
    public NamedRef namedRef;
    public CodeHolder codeHolder;
    public PolicyInfo policyInfo;
    public TaskInfo taskInfo;
    public FolderInfo folderInfo;
    public LabelInfo labelInfo;
    public ReceiptInfo receiptInfo;
    public ShareInfo shareInfo;
    public AttachmentInfo attachmentInfo;
    public EntryGroup entryGroup;
    public RoleInfo roleInfo;
    public ChunkRecord chunkRecord;
    public ProfileInfo profileInfo;
    public NameValue nameValue;
    /**
     * Held as a raw array, so it is the only field that equals compares with Arrays.equals and
     * that hashCode reduces to a content hash first.
     */
    public byte[] payloadBytes;
    public CursorInfo cursorInfo;
    public BackupInfo backupInfo;
    public Counter counter;
    public VersionInfo versionInfo;
    public TokenHolder tokenHolder;
    public LinkDetails linkDetails;
    public ImageRecordSet imageRecordSet;
    public FlagInfo flagInfo;

    /**
     * Leaves every reference field null and timestamp 0; the creator never calls this and always
     * uses the full constructor.
     */
    public AccountSyncData() {
    }

    /**
     * Compares the same 42 fields that hashCode folds in, so the two stay consistent whenever a
     * field is added to one and not the other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSyncData)) {
            return false;
        }
        AccountSyncData accountSyncData = (AccountSyncData) obj;
        // The && chain stops at the first field that differs; payloadBytes goes through
        // Arrays.equals, so two distinct arrays with the same bytes still count as equal.
        if (a.s(this.account, accountSyncData.account) && a.s(this.name, accountSyncData.name) && a.s(this.timestamp, accountSyncData.timestamp) && a.s(this.sourceInfo, accountSyncData.sourceInfo) && a.s(this.targetInfo, accountSyncData.targetInfo) && a.s(this.payloadRecord, accountSyncData.payloadRecord) && a.s(this.batchPayload, accountSyncData.batchPayload) && a.s(this.textContentInfo, accountSyncData.textContentInfo) && a.s(this.tokenInfo, accountSyncData.tokenInfo) && a.s(this.recordPayload, accountSyncData.recordPayload) && a.s(this.byteArrayWrapper, accountSyncData.byteArrayWrapper) && a.s(this.containerInfo, accountSyncData.containerInfo) && a.s(this.nameTriple, accountSyncData.nameTriple) && a.s(this.settingsState, accountSyncData.settingsState) && a.s(this.settings, accountSyncData.settings) && a.s(this.locationInfo, accountSyncData.locationInfo) && a.s(this.contactCard, accountSyncData.contactCard) && a.s(this.pairParcel, accountSyncData.pairParcel) && a.s(this.taggedRecord, accountSyncData.taggedRecord) && a.s(this.namedRef, accountSyncData.namedRef) && a.s(this.codeHolder, accountSyncData.codeHolder) && a.s(this.policyInfo, accountSyncData.policyInfo) && a.s(this.taskInfo, accountSyncData.taskInfo) && a.s(this.folderInfo, accountSyncData.folderInfo) && a.s(this.labelInfo, accountSyncData.labelInfo) && a.s(this.receiptInfo, accountSyncData.receiptInfo) && a.s(this.shareInfo, accountSyncData.shareInfo) && a.s(this.attachmentInfo, accountSyncData.attachmentInfo) && a.s(this.entryGroup, accountSyncData.entryGroup) && a.s(this.roleInfo, accountSyncData.roleInfo) && a.s(this.chunkRecord, accountSyncData.chunkRecord) && a.s(this.profileInfo, accountSyncData.profileInfo) && a.s(this.nameValue, accountSyncData.nameValue) && Arrays.equals(this.payloadBytes, accountSyncData.payloadBytes) && a.s(this.cursorInfo, accountSyncData.cursorInfo) && a.s(this.backupInfo, accountSyncData.backupInfo) && a.s(this.counter, accountSyncData.counter) && a.s(this.versionInfo, accountSyncData.versionInfo) && a.s(this.tokenHolder, accountSyncData.tokenHolder) && a.s(this.linkDetails, accountSyncData.linkDetails) && a.s(this.imageRecordSet, accountSyncData.imageRecordSet) && a.s(this.flagInfo, accountSyncData.flagInfo)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // timestamp is boxed and payloadBytes is replaced by
        // Integer.valueOf(Arrays.hashCode(...)), so two instances whose byte arrays are different
        // objects with equal contents still hash alike, as equals requires.
        return Arrays.hashCode(new Object[]{this.account, this.name, Long.valueOf(this.timestamp), this.sourceInfo, this.targetInfo, this.payloadRecord, this.batchPayload, this.textContentInfo, this.tokenInfo, this.recordPayload, this.byteArrayWrapper, this.containerInfo, this.nameTriple, this.settingsState, this.settings, this.locationInfo, this.contactCard, this.pairParcel, this.taggedRecord, this.namedRef, this.codeHolder, this.policyInfo, this.taskInfo, this.folderInfo, this.labelInfo, this.receiptInfo, this.shareInfo, this.attachmentInfo, this.entryGroup, this.roleInfo, this.chunkRecord, this.profileInfo, this.nameValue, Integer.valueOf(Arrays.hashCode(this.payloadBytes)), this.cursorInfo, this.backupInfo, this.counter, this.versionInfo, this.tokenHolder, this.linkDetails, this.imageRecordSet, this.flagInfo});
    }

    // Field ids are not in declaration order; AccountSyncDataCreator reads the same ids.
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader after the last field; every
        // write in between falls inside this one object's header.
        int beginHeader = dxr.beginObjectHeader(parcel);
        // The flags i pass unchanged into every nested writeParcelable, so nested records see the
        // same write flags as this object.
        dxr.writeParcelable(parcel, 1, this.account, i);
        dxr.writeParcelable(parcel, 2, this.targetInfo, i);
        dxr.writeParcelable(parcel, 3, this.payloadRecord, i);
        dxr.writeParcelable(parcel, 4, this.batchPayload, i);
        dxr.writeParcelable(parcel, 5, this.textContentInfo, i);
        dxr.writeParcelable(parcel, 6, this.tokenInfo, i);
        dxr.writeParcelable(parcel, 7, this.recordPayload, i);
        dxr.writeParcelable(parcel, 8, this.byteArrayWrapper, i);
        dxr.writeParcelable(parcel, 9, this.containerInfo, i);
        dxr.writeParcelable(parcel, 10, this.nameTriple, i);
        dxr.writeParcelable(parcel, 11, this.settingsState, i);
        dxr.writeParcelable(parcel, 12, this.settings, i);
        dxr.writeParcelable(parcel, 13, this.locationInfo, i);
        dxr.writeParcelable(parcel, 14, this.contactCard, i);
        dxr.writeParcelable(parcel, 15, this.pairParcel, i);
        dxr.writeParcelable(parcel, 16, this.taggedRecord, i);
        dxr.writeParcelable(parcel, 17, this.sourceInfo, i);
        dxr.writeParcelable(parcel, 18, this.policyInfo, i);
        // Ids 19, 20, 23 and 30 are neither written here nor read by AccountSyncDataCreator, so a
        // new field needs one of those ids or one above 46, plus a matching case in the creator.
        dxr.writeParcelable(parcel, 21, this.taskInfo, i);
        dxr.writeParcelable(parcel, 22, this.folderInfo, i);
        // name and timestamp come after the folder record in the parcel even though they are
        // declared second and third; only the ids matter to the reader, not the position.
        dxr.writeString(parcel, 24, this.name);
        dxr.writeLong(parcel, 25, this.timestamp);
        dxr.writeParcelable(parcel, 26, this.labelInfo, i);
        dxr.writeParcelable(parcel, 27, this.receiptInfo, i);
        dxr.writeParcelable(parcel, 28, this.shareInfo, i);
        dxr.writeParcelable(parcel, 29, this.attachmentInfo, i);
        dxr.writeParcelable(parcel, 31, this.entryGroup, i);
        dxr.writeParcelable(parcel, 32, this.roleInfo, i);
        dxr.writeParcelable(parcel, 33, this.chunkRecord, i);
        dxr.writeParcelable(parcel, 34, this.profileInfo, i);
        dxr.writeParcelable(parcel, 35, this.nameValue, i);
        dxr.writeParcelable(parcel, 36, this.namedRef, i);
        dxr.writeParcelable(parcel, 37, this.codeHolder, i);
        // Written as a raw byte array, not as a nested Parcelable, so the reader must use
        // readByteArray for id 38.
        dxr.writeByteArray(parcel, 38, this.payloadBytes);
        dxr.writeParcelable(parcel, 39, this.cursorInfo, i);
        dxr.writeParcelable(parcel, 40, this.backupInfo, i);
        dxr.writeParcelable(parcel, 41, this.counter, i);
        dxr.writeParcelable(parcel, 42, this.versionInfo, i);
        dxr.writeParcelable(parcel, 43, this.tokenHolder, i);
        dxr.writeParcelable(parcel, 44, this.linkDetails, i);
        dxr.writeParcelable(parcel, 45, this.imageRecordSet, i);
        dxr.writeParcelable(parcel, 46, this.flagInfo, i);
        // Closes the header opened by beginObjectHeader using the saved beginHeader value.
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * The argument order is the order AccountSyncDataCreator passes its locals in, which differs
     * from the parcel id order; swapping two same-typed arguments in a call would compile and
     * silently misplace data.
     */
    public AccountSyncData(Account account, String name, long timestamp, StatusInfo2 sourceInfo, AuthTokenInfo authTokenInfo, PayloadRecord payloadRecord, BatchPayload batchPayload, TextContentInfo textContentInfo, TokenInfo tokenInfo, RecordPayload recordPayload, ByteArrayWrapper byteArrayWrapper, ContainerInfo containerInfo, NameTriple nameTriple, SettingsState settingsState, Settings settings, LocationInfo locationInfo, ContactCard contactCard, PairParcel pairParcel, TaggedRecord taggedRecord, NamedRef namedRef, CodeHolder codeHolder, PolicyInfo policyInfo, TaskInfo taskInfo, FolderInfo folderInfo, LabelInfo labelInfo, ReceiptInfo receiptInfo, ShareInfo shareInfo, AttachmentInfo attachmentInfo, EntryGroup entryGroup, RoleInfo roleInfo, ChunkRecord chunkRecord, ProfileInfo profileInfo, NameValue nameValue, byte[] payloadBytes, CursorInfo cursorInfo, BackupInfo backupInfo, Counter counter, VersionInfo versionInfo, TokenHolder tokenHolder, LinkDetails linkDetails, ImageRecordSet imageRecordSet, FlagInfo flagInfo) {
        this.account = account;
        this.name = name;
        this.timestamp = timestamp;
        this.sourceInfo = sourceInfo;
        // The only argument whose name differs from its field; the value read under id 2 ends up
        // here.
        this.targetInfo = authTokenInfo;
        this.payloadRecord = payloadRecord;
        this.batchPayload = batchPayload;
        this.textContentInfo = textContentInfo;
        this.tokenInfo = tokenInfo;
        this.recordPayload = recordPayload;
        this.byteArrayWrapper = byteArrayWrapper;
        this.containerInfo = containerInfo;
        this.nameTriple = nameTriple;
        this.settingsState = settingsState;
        this.settings = settings;
        this.locationInfo = locationInfo;
        this.contactCard = contactCard;
        this.pairParcel = pairParcel;
        this.taggedRecord = taggedRecord;
        this.namedRef = namedRef;
        this.codeHolder = codeHolder;
        this.policyInfo = policyInfo;
        this.taskInfo = taskInfo;
        this.folderInfo = folderInfo;
        this.labelInfo = labelInfo;
        this.receiptInfo = receiptInfo;
        this.shareInfo = shareInfo;
        this.attachmentInfo = attachmentInfo;
        this.entryGroup = entryGroup;
        this.roleInfo = roleInfo;
        this.chunkRecord = chunkRecord;
        this.profileInfo = profileInfo;
        this.nameValue = nameValue;
        // The reference is stored as given, so a caller that later changes its array also changes
        // this object's payloadBytes and its hashCode.
        this.payloadBytes = payloadBytes;
        this.cursorInfo = cursorInfo;
        this.backupInfo = backupInfo;
        this.counter = counter;
        this.versionInfo = versionInfo;
        this.tokenHolder = tokenHolder;
        this.linkDetails = linkDetails;
        this.imageRecordSet = imageRecordSet;
        this.flagInfo = flagInfo;
    }
}
