/*
 * Rebuilds an AccountSyncData from a Parcel. It reads the object header to get an end bound and
 * starts every field at null or 0. It then loops over field headers, switching on each field's id
 * to pick the reader and the nested CREATOR, and finally passes all values to the 42-argument
 * constructor. Ids that are not present leave their field at its default, and a repeated id keeps
 * the last value read. Unknown ids are skipped, not rejected.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declared with the raw Creator type, so createFromParcel and newArray return Object and Object[];
 * AccountSyncData.CREATOR is typed through this instance.
 */
public final class AccountSyncDataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // end is the bound the loop below reads up to, and dxr.ensureAtEnd checks it once the
        // fields are done.
        int end = dxr.readObjectHeader(parcel);
        Account account = null;
        String name = null;
        // Stays 0 unless a field with id 25 is read, matching the default a no-arg AccountSyncData
        // would have.
        long timestamp = 0;
        StatusInfo2 sourceInfo = null;
        AuthTokenInfo authTokenInfo = null;
        PayloadRecord payloadRecord = null;
        BatchPayload batchPayload = null;
        TextContentInfo textContentInfo = null;
        TokenInfo tokenInfo = null;
        RecordPayload recordPayload = null;
        ByteArrayWrapper byteArrayWrapper = null;
        ContainerInfo containerInfo = null;
        NameTriple nameTriple = null;
        SettingsState settingsState = null;
        Settings settings = null;
        LocationInfo locationInfo = null;
        ContactCard contactCard = null;
        PairParcel pairParcel = null;
        TaggedRecord taggedRecord = null;
        NamedRef namedRef = null;
        CodeHolder codeHolder = null;
        PolicyInfo policyInfo = null;
        TaskInfo taskInfo = null;
        FolderInfo folderInfo = null;
        LabelInfo labelInfo = null;
        ReceiptInfo receiptInfo = null;
        ShareInfo shareInfo = null;
        AttachmentInfo attachmentInfo = null;
        EntryGroup entryGroup = null;
        RoleInfo roleInfo = null;
        ChunkRecord chunkRecord = null;
        ProfileInfo profileInfo = null;
        NameValue nameValue = null;
        byte[] payloadBytes = null;
        CursorInfo cursorInfo = null;
        BackupInfo backupInfo = null;
        Counter counter = null;
        VersionInfo versionInfo = null;
        TokenHolder tokenHolder = null;
        LinkDetails linkDetails = null;
        ImageRecordSet imageRecordSet = null;
        FlagInfo flagInfo = null;
        // Reads headers until the parcel position reaches end, the bound taken from dxr.readObjectHeader for
        // this object.
        while (parcel.dataPosition() < end) {
            // The whole header int goes to each reader, not just the id taken from it, so every
            // reader gets the same header it was written with.
            int readInt = parcel.readInt();
            // Each case id must match the id used for that field in AccountSyncData.writeToParcel;
            // if two of them drift apart, that field is read into the wrong local or falls to the
            // default branch.
            switch (dxr.getFieldId(readInt)) {
                case 1:
                    // Account is a platform Parcelable, so its own framework CREATOR rebuilds it.
                    account = (Account) dxr.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 2:
                    // Id 2 fills authTokenInfo, which the constructor then stores in targetInfo.
                    authTokenInfo = (AuthTokenInfo) dxr.readParcelable(parcel, readInt, AuthTokenInfo.CREATOR);
                    break;
                case 3:
                    payloadRecord = (PayloadRecord) dxr.readParcelable(parcel, readInt, PayloadRecord.CREATOR);
                    break;
                case 4:
                    batchPayload = (BatchPayload) dxr.readParcelable(parcel, readInt, BatchPayload.CREATOR);
                    break;
                case 5:
                    textContentInfo = (TextContentInfo) dxr.readParcelable(parcel, readInt, TextContentInfo.CREATOR);
                    break;
                case 6:
                    tokenInfo = (TokenInfo) dxr.readParcelable(parcel, readInt, TokenInfo.CREATOR);
                    break;
                case 7:
                    recordPayload = (RecordPayload) dxr.readParcelable(parcel, readInt, RecordPayload.CREATOR);
                    break;
                case 8:
                    byteArrayWrapper = (ByteArrayWrapper) dxr.readParcelable(parcel, readInt, ByteArrayWrapper.CREATOR);
                    break;
                case 9:
                    containerInfo = (ContainerInfo) dxr.readParcelable(parcel, readInt, ContainerInfo.CREATOR);
                    break;
                case 10:
                    nameTriple = (NameTriple) dxr.readParcelable(parcel, readInt, NameTriple.CREATOR);
                    break;
                case 11:
                    settingsState = (SettingsState) dxr.readParcelable(parcel, readInt, SettingsState.CREATOR);
                    break;
                case 12:
                    settings = (Settings) dxr.readParcelable(parcel, readInt, Settings.CREATOR);
                    break;
                case 13:
                    locationInfo = (LocationInfo) dxr.readParcelable(parcel, readInt, LocationInfo.CREATOR);
                    break;
                case 14:
                    contactCard = (ContactCard) dxr.readParcelable(parcel, readInt, ContactCard.CREATOR);
                    break;
                case 15:
                    pairParcel = (PairParcel) dxr.readParcelable(parcel, readInt, PairParcel.CREATOR);
                    break;
                case 16:
                    taggedRecord = (TaggedRecord) dxr.readParcelable(parcel, readInt, TaggedRecord.CREATOR);
                    break;
                case 17:
                    // Id 17 fills sourceInfo even though that field is declared right after
                    // timestamp.
                    sourceInfo = (StatusInfo2) dxr.readParcelable(parcel, readInt, StatusInfo2.CREATOR);
                    break;
                case 18:
                    policyInfo = (PolicyInfo) dxr.readParcelable(parcel, readInt, PolicyInfo.CREATOR);
                    break;
                // There are no cases for 19 or 20, so a parcel containing those ids reaches the
                // default branch.
                case 21:
                    taskInfo = (TaskInfo) dxr.readParcelable(parcel, readInt, TaskInfo.CREATOR);
                    break;
                case 22:
                    folderInfo = (FolderInfo) dxr.readParcelable(parcel, readInt, FolderInfo.CREATOR);
                    break;
                case 24:
                    // Id 24 is the name string. A later id-24 field would overwrite this one, as
                    // with every case here.
                    name = dxr.readString(parcel, readInt);
                    break;
                case 25:
                    // Id 25 is the timestamp; it is read as a long to match writeLong.
                    timestamp = dxr.readLong(parcel, readInt);
                    break;
                case 26:
                    labelInfo = (LabelInfo) dxr.readParcelable(parcel, readInt, LabelInfo.CREATOR);
                    break;
                case 27:
                    receiptInfo = (ReceiptInfo) dxr.readParcelable(parcel, readInt, ReceiptInfo.CREATOR);
                    break;
                case 28:
                    shareInfo = (ShareInfo) dxr.readParcelable(parcel, readInt, ShareInfo.CREATOR);
                    break;
                case 29:
                    attachmentInfo = (AttachmentInfo) dxr.readParcelable(parcel, readInt, AttachmentInfo.CREATOR);
                    break;
                case 31:
                    entryGroup = (EntryGroup) dxr.readParcelable(parcel, readInt, EntryGroup.CREATOR);
                    break;
                case 32:
                    roleInfo = (RoleInfo) dxr.readParcelable(parcel, readInt, RoleInfo.CREATOR);
                    break;
                case 33:
                    chunkRecord = (ChunkRecord) dxr.readParcelable(parcel, readInt, ChunkRecord.CREATOR);
                    break;
                case 34:
                    profileInfo = (ProfileInfo) dxr.readParcelable(parcel, readInt, ProfileInfo.CREATOR);
                    break;
                case 35:
                    nameValue = (NameValue) dxr.readParcelable(parcel, readInt, NameValue.CREATOR);
                    break;
                case 36:
                    namedRef = (NamedRef) dxr.readParcelable(parcel, readInt, NamedRef.CREATOR);
                    break;
                case 37:
                    codeHolder = (CodeHolder) dxr.readParcelable(parcel, readInt, CodeHolder.CREATOR);
                    break;
                case 38:
                    // Id 38 is read as a raw byte array, matching writeByteArray; reading it as a
                    // Parcelable would misread the data.
                    payloadBytes = dxr.readByteArray(parcel, readInt);
                    break;
                case 39:
                    cursorInfo = (CursorInfo) dxr.readParcelable(parcel, readInt, CursorInfo.CREATOR);
                    break;
                case 40:
                    backupInfo = (BackupInfo) dxr.readParcelable(parcel, readInt, BackupInfo.CREATOR);
                    break;
                case 41:
                    counter = (Counter) dxr.readParcelable(parcel, readInt, Counter.CREATOR);
                    break;
                case 42:
                    versionInfo = (VersionInfo) dxr.readParcelable(parcel, readInt, VersionInfo.CREATOR);
                    break;
                case 43:
                    tokenHolder = (TokenHolder) dxr.readParcelable(parcel, readInt, TokenHolder.CREATOR);
                    break;
                case 44:
                    linkDetails = (LinkDetails) dxr.readParcelable(parcel, readInt, LinkDetails.CREATOR);
                    break;
                case 45:
                    imageRecordSet = (ImageRecordSet) dxr.readParcelable(parcel, readInt, ImageRecordSet.CREATOR);
                    break;
                case 46:
                    flagInfo = (FlagInfo) dxr.readParcelable(parcel, readInt, FlagInfo.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped.
                    dxr.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop and checks the final position against end.
        dxr.ensureAtEnd(parcel, end);
        // Every local is passed, so fields that never appeared in the parcel arrive as null or 0.
        return new AccountSyncData(account, name, timestamp, sourceInfo, authTokenInfo, payloadRecord, batchPayload, textContentInfo, tokenInfo, recordPayload, byteArrayWrapper, containerInfo, nameTriple, settingsState, settings, locationInfo, contactCard, pairParcel, taggedRecord, namedRef, codeHolder, policyInfo, taskInfo, folderInfo, labelInfo, receiptInfo, shareInfo, attachmentInfo, entryGroup, roleInfo, chunkRecord, profileInfo, nameValue, payloadBytes, cursorInfo, backupInfo, counter, versionInfo, tokenHolder, linkDetails, imageRecordSet, flagInfo);
    }

    /**
     * Returns an AccountSyncData array of length i with every slot null, for platform code that
     * reads typed arrays.
     */
    public final Object[] newArray(int i) {
        return new AccountSyncData[i];
    }
}
