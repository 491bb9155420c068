/*
 * Pairs a non-null ReadyToPayRequest with a fixed event code of 70 as a value object. Equality
 * compares both fields, and the hash mixes the message hash with the code. toString shows the code
 * as the number that EnumUtil gives for it.
 */
package unnamed;

final class PendingClearcutLog {
    public final ReadyToPayRequest message;
    public final int eventCode;

    public PendingClearcutLog() {
        // `throw null` raises a NullPointerException, so instances can only come from the request
        // constructor.
        throw null;
    }

    public PendingClearcutLog(ReadyToPayRequest request) {
        if (request == null) {
            throw new NullPointerException("Null message");
        }
        this.message = request;
        this.eventCode = 70;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PendingClearcutLog) {
            PendingClearcutLog pendingClearcutLog = (PendingClearcutLog) obj;
            return this.message.equals(pendingClearcutLog.message)
                    && this.eventCode == pendingClearcutLog.eventCode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProtoMessage2 protoMessage = this.message;
        int messageHash;
        if (protoMessage.isMutable()) {
            messageHash = protoMessage.computeHashCode();
        } else {
            // Reuse the cached hash of an immutable message
            messageHash = protoMessage.memoizedHashCode;
            // A cached value of zero means not yet computed, so a message whose real hash is 0 is
            // recomputed on every call.
            if (messageHash == 0) {
                messageHash = protoMessage.computeHashCode();
                protoMessage.memoizedHashCode = messageHash;
            }
        }
        int code = this.eventCode;
        EnumUtil.checkValid(code);
        // The message hash is XORed with the constant 1000003 and multiplied by it, then XORed
        // with the code, so both fields affect the result.
        return ((messageHash ^ 1000003) * 1000003) ^ code;
    }

    @Override
    public final String toString() {
        int number = EnumUtil.toNumber(this.eventCode);
        return "PendingClearcutLog{message=" + this.message.toString() + ", eventCode=" + Integer.toString(number) + "}";
    }
}
