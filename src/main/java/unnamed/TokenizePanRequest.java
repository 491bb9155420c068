package unnamed;

import android.os.Parcel;

/**
 * A request to tokenize a card for tap-and-pay, built step by step by the tap-and-pay plugin: the
 * billing card, the instrument manager's token, whether the card chooser may be shown and whether
 * the tokenization is part of a transaction. {@link #request} holds its logging parameters.
 */
public final class TokenizePanRequest extends AbstractSafeParcelable implements PaymentRequest {
    public String billingCardId;
    public byte[] tokenBytes;
    public boolean allowPicker;
    public boolean isTransaction;
    /** The tokenization's parameters ({@link TokenizePanParams}). */
    public Object request = new TokenizePanParams();
    /** Sections finished so far; the request is complete after the card and flow sections. */
    public int finishedSections;

    /** The three arguments are the request's unused byte fields; pass null. */
    public TokenizePanRequest(byte[] unused1, byte[] unused2, byte[] unused3) {
    }

    public void setBillingCardId(String billingCardId) {
        this.billingCardId = billingCardId;
    }

    /** Starts the card section: the token and the picker choice are set anew after this. */
    public void reset() {
        this.tokenBytes = null;
        this.allowPicker = false;
    }

    public void setTokenBytes(byte[] tokenBytes) {
        this.tokenBytes = tokenBytes;
    }

    public void setAllowPicker(boolean allowPicker) {
        this.allowPicker = allowPicker;
    }

    /** Ends the card section. */
    public void finishSection() {
        finishedSections++;
    }

    public void setTransaction(boolean isTransaction) {
        this.isTransaction = isTransaction;
    }

    /** Ends the flow section. */
    public void endSection() {
        finishedSections++;
    }

    /** Sent to the tap-and-pay service as the request of its tokenization flow. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, ParcelHelper.OBJECT_HEADER);
        ParcelHelper.writeString(parcel, 1, billingCardId);
        ParcelHelper.writeByteArray(parcel, 2, tokenBytes);
        ParcelHelper.writeBoolean(parcel, 3, allowPicker);
        ParcelHelper.writeBoolean(parcel, 4, isTransaction);
        ParcelHelper.writeString(parcel, 5, ((TokenizePanParams) request).loggingSessionId);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
