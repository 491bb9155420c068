/*
 * Immutable value holding one thread's identifiers, int-coded states, version counters, proto
 * messages, timestamps and action data, all set once by the constructor. equals compares every
 * field one by one. hashCode folds the same fields, in the same order, with the multiplier 31.
 * toString renders the int-coded states through PigeonHelpers. Several reference fields are
 * dereferenced in hashCode without null checks, so those must be non-null for an instance to be
 * hashed.
 */
package unnamed;

import java.util.List;

public final class ChimeThread {
    public final String threadId;
    /**
     * readState, deletionStatus, countBehavior, systemTrayBehavior and storageMode are int codes,
     * and toString turns each into text through its own PigeonHelpers method.
     */
    public final int readState;
    public final int deletionStatus;
    public final int countBehavior;
    public final int systemTrayBehavior;
    /**
     * Both version counters are compared exactly in equals and hashed through
     * ObjectUtils.hashLong.
     */
    public final long lastUpdatedVersion;
    public final long lastNotificationVersion;
    public final AndroidSdkMessage androidSdkMessage;
    public final List notificationMetadataList;
    public final long creationId;
    public final String payloadType;
    public final PayloadProto payload;
    public final String updateThreadStateToken;
    public final String groupId;
    /**
     * The expiration and insertion times are plain longs with no range checks here.
     */
    public final long expirationTimestampUsec;
    public final long expirationDurationAfterDisplayMs;
    public final long insertionTimeMs;
    public final int storageMode;
    public final ThreadSchedule schedule;
    public final List actionList;
    public final kuw opaqueBackendData;

    public ChimeThread(String threadId, int readState, int deletionStatus, int countBehavior,
            int systemTrayBehavior, long lastUpdatedVersion, long lastNotificationVersion,
            AndroidSdkMessage androidSdkMessage, List notificationMetadataList, long creationId,
            String payloadType, PayloadProto payload, String updateThreadStateToken,
            String groupId, long expirationTimestampUsec, long expirationDurationAfterDisplayMs,
            long insertionTimeMs, int storageMode, ThreadSchedule schedule,
            List actionList, kuw opaqueBackendData) {
        // Every argument is stored as given, with no null checks and no copying of the lists, so
        // the caller's lists stay shared with this instance.
        this.threadId = threadId;
        this.readState = readState;
        this.deletionStatus = deletionStatus;
        this.countBehavior = countBehavior;
        this.systemTrayBehavior = systemTrayBehavior;
        this.lastUpdatedVersion = lastUpdatedVersion;
        this.lastNotificationVersion = lastNotificationVersion;
        this.androidSdkMessage = androidSdkMessage;
        this.notificationMetadataList = notificationMetadataList;
        this.creationId = creationId;
        this.payloadType = payloadType;
        this.payload = payload;
        this.updateThreadStateToken = updateThreadStateToken;
        this.groupId = groupId;
        this.expirationTimestampUsec = expirationTimestampUsec;
        this.expirationDurationAfterDisplayMs = expirationDurationAfterDisplayMs;
        this.insertionTimeMs = insertionTimeMs;
        this.storageMode = storageMode;
        this.schedule = schedule;
        this.actionList = actionList;
        this.opaqueBackendData = opaqueBackendData;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true, and any non-ChimeThread, including null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChimeThread)) {
            return false;
        }
        ChimeThread thread = (ChimeThread) obj;
        // Reference fields go through BlockingExecutor.equal and primitives through !=, checked in
        // declaration order until the first difference.
        if (!BlockingExecutor.equal(this.threadId, thread.threadId)) {
            return false;
        }
        if (this.readState != thread.readState) {
            return false;
        }
        if (this.deletionStatus != thread.deletionStatus) {
            return false;
        }
        if (this.countBehavior != thread.countBehavior) {
            return false;
        }
        if (this.systemTrayBehavior != thread.systemTrayBehavior) {
            return false;
        }
        if (this.lastUpdatedVersion != thread.lastUpdatedVersion) {
            return false;
        }
        if (this.lastNotificationVersion != thread.lastNotificationVersion) {
            return false;
        }
        if (!BlockingExecutor.equal(this.androidSdkMessage, thread.androidSdkMessage)) {
            return false;
        }
        if (!BlockingExecutor.equal(this.notificationMetadataList, thread.notificationMetadataList)) {
            return false;
        }
        if (this.creationId != thread.creationId) {
            return false;
        }
        if (!BlockingExecutor.equal(this.payloadType, thread.payloadType)) {
            return false;
        }
        if (!BlockingExecutor.equal(this.payload, thread.payload)) {
            return false;
        }
        if (!BlockingExecutor.equal(this.updateThreadStateToken, thread.updateThreadStateToken)) {
            return false;
        }
        if (!BlockingExecutor.equal(this.groupId, thread.groupId)) {
            return false;
        }
        if (this.expirationTimestampUsec != thread.expirationTimestampUsec) {
            return false;
        }
        if (this.expirationDurationAfterDisplayMs != thread.expirationDurationAfterDisplayMs) {
            return false;
        }
        if (this.insertionTimeMs != thread.insertionTimeMs) {
            return false;
        }
        if (this.storageMode != thread.storageMode) {
            return false;
        }
        // schedule and actionList are tested together, and opaqueBackendData decides the result
        // once every other field matches.
        if (!BlockingExecutor.equal(this.schedule, thread.schedule)
                || !BlockingExecutor.equal(this.actionList, thread.actionList)) {
            return false;
        }
        return BlockingExecutor.equal(this.opaqueBackendData,
                thread.opaqueBackendData);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // declaration order. Example: threadId hash 1, readState 2, deletionStatus 0 and
        // countBehavior 0 give 31, then (31+2)*31 = 1023, then 1023*31 = 31713 for hashCode2.
        int hashCode = this.threadId.hashCode() * 31;
        // Int-coded fields enter the sum as their raw values.
        int readState = this.readState;
        ObjectUtils.hashInt(readState);
        int deletionStatus = this.deletionStatus;
        ObjectUtils.hashInt(deletionStatus);
        int countBehavior = this.countBehavior;
        ObjectUtils.hashInt(countBehavior);
        int systemTrayBehavior = this.systemTrayBehavior;
        ObjectUtils.hashInt(systemTrayBehavior);
        // androidSdkMessage is dereferenced unconditionally, so it must be non-null here.
        ProtoMessage2 protoMessage2 = this.androidSdkMessage;
        int messageHash;
        // When usesUncachedHash is true, the proto hash is recomputed on every call. Otherwise
        // memoizedHash is used, with 0 meaning not yet computed, and the result is cached on the
        // message. A message whose real hash is 0 is therefore recomputed each time.
        if (protoMessage2.usesUncachedHash()) {
            messageHash = protoMessage2.computeHash();
        } else {
            messageHash = protoMessage2.memoizedHash;
            if (messageHash == 0) {
                messageHash = protoMessage2.computeHash();
                protoMessage2.memoizedHash = messageHash;
            }
        }
        // The parentheses give each field its own factor of 31, so field order matters: swapping
        // the readState and deletionStatus values above gives ((31+0)*31+2)*31 = 29853 instead of
        // 31713.
        int hashCode2 = ((hashCode + readState) * 31 + deletionStatus) * 31 + countBehavior;
        int hashCode3 = ((((((hashCode2 * 31 + systemTrayBehavior) * 31
                + ObjectUtils.hashLong(this.lastUpdatedVersion)) * 31
                + ObjectUtils.hashLong(this.lastNotificationVersion)) * 31 + messageHash) * 31
                + this.notificationMetadataList.hashCode()) * 31
                + ObjectUtils.hashLong(this.creationId)) * 31;
        String str = this.payloadType;
        // A null payloadType contributes 0.
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        ProtoMessage2 protoMessage22 = this.payload;
        int hashCode7;
        // A null payload contributes 0; otherwise the same memoized-hash rule as for
        // androidSdkMessage applies.
        if (protoMessage22 == null) {
            hashCode7 = 0;
        } else if (protoMessage22.usesUncachedHash()) {
            hashCode7 = protoMessage22.computeHash();
        } else {
            hashCode7 = protoMessage22.memoizedHash;
            if (hashCode7 == 0) {
                hashCode7 = protoMessage22.computeHash();
                protoMessage22.memoizedHash = hashCode7;
            }
        }
        int hashCode5 = (hashCode4 + hashCode7) * 31;
        String token = this.updateThreadStateToken;
        // updateThreadStateToken may be null and then adds 0, but groupId is dereferenced and must
        // be non-null.
        int hashCode6 = (((((hashCode5 + (token == null ? 0 : token.hashCode())) * 31
                + this.groupId.hashCode()) * 31
                + ObjectUtils.hashLong(this.expirationTimestampUsec)) * 31
                + ObjectUtils.hashLong(this.expirationDurationAfterDisplayMs)) * 31
                + ObjectUtils.hashLong(this.insertionTimeMs)) * 31;
        int storageMode = this.storageMode;
        ObjectUtils.hashInt(storageMode);
        // storageMode, like the other int codes, is added raw after the long timestamps.
        int hashCode8 = (hashCode6 + storageMode) * 31;
        ProtoMessage2 scheduleMessage = this.schedule;
        int scheduleHash = 0;
        // schedule may be null and then adds 0.
        if (scheduleMessage != null) {
            if (scheduleMessage.usesUncachedHash()) {
                scheduleHash = scheduleMessage.computeHash();
            } else {
                scheduleHash = scheduleMessage.memoizedHash;
                if (scheduleHash == 0) {
                    scheduleHash = scheduleMessage.computeHash();
                    scheduleMessage.memoizedHash = scheduleHash;
                }
            }
        }
        // actionList and opaqueBackendData are dereferenced without checks, so both must be
        // non-null.
        return ((hashCode8 + scheduleHash) * 31 + this.actionList.hashCode()) * 31
                + this.opaqueBackendData.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.threadId;
        // The thread ID is labelled id in the output, and each enum code is rendered by a
        // different PigeonHelpers method before concatenation.
        String enumKindToString = PigeonHelpers.enumKindToString(this.readState);
        String enumTypeToString = PigeonHelpers.enumTypeToString(this.deletionStatus);
        String enumStateToString = PigeonHelpers.enumStateToString(this.countBehavior);
        String enumCodeToString = PigeonHelpers.enumCodeToString(this.systemTrayBehavior);
        long j = this.lastUpdatedVersion;
        long j2 = this.lastNotificationVersion;
        AndroidSdkMessage androidSdkMessage = this.androidSdkMessage;
        List list = this.notificationMetadataList;
        long j3 = this.creationId;
        String str2 = this.payloadType;
        // Messages and lists are embedded through their own toString, so the output length grows
        // with payload and list contents.
        return "ChimeThread(id=" + str + ", readState=" + enumKindToString + ", deletionStatus=" + enumTypeToString + ", countBehavior=" + enumStateToString + ", systemTrayBehavior=" + enumCodeToString + ", lastUpdatedVersion=" + j + ", lastNotificationVersion=" + j2 + ", androidSdkMessage=" + androidSdkMessage + ", notificationMetadataList=" + list + ", creationId=" + j3 + ", payloadType=" + str2 + ", payload=" + this.payload + ", updateThreadStateToken=" + this.updateThreadStateToken + ", groupId=" + this.groupId + ", expirationTimestampUsec=" + this.expirationTimestampUsec + ", expirationDurationAfterDisplayMs=" + this.expirationDurationAfterDisplayMs + ", insertionTimeMs=" + this.insertionTimeMs + ", storageMode=" + PigeonHelpers.enumValueToString(this.storageMode) + ", schedule=" + this.schedule + ", actionList=" + this.actionList + ", opaqueBackendData=" + this.opaqueBackendData + ")";
    }
}
