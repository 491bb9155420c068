/*
 * Receives incoming binder transactions for the ITapAndPayServiceCallbacks interface and turns
 * some of them into method calls. dispatchTransact picks a branch by transaction code. It reads a
 * Status and then any payload for that code from the Parcel in a fixed order, and calls
 * ParcelReader.checkFullyRead. It then either invokes one of the overridable on* methods or throws
 * UnsupportedOperationException. Only codes 2, 3, 4, 5, 6, 8 and 17 reach an on* method, and each
 * of those methods also throws in this class, so a subclass must override the handlers for the
 * codes it expects. Codes without a branch return false.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public class TapAndPayCallbacks extends InterfaceStub implements IInterface {

    /**
     * Handler for code 8. It receives the Status and the CardInfo3 read from the parcel. This base
     * version throws, so a subclass that expects code 8 overrides it.
     */
    public void onCardInfo(Status status, CardInfo3 cardInfo) {
        throw new UnsupportedOperationException();
    }

    /**
     * Hands the callbacks interface descriptor to InterfaceStub. Under Binder convention this
     * string has to match the descriptor the sending side writes for this interface.
     */
    public TapAndPayCallbacks() {
        super("com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            // Code 2 carries only a Status, which is delivered to onAcknowledged.
            case 2: {
                // Every branch that reads anything reads the Status first with Status.CREATOR, so
                // the Status sits at the front of each payload.
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // checkFullyRead comes after the last read and before the handler is called. A
                // field added to a code's payload has to be read above it.
                ParcelReader.checkFullyRead(data);
                onAcknowledged(status);
                break;
            }
            // Code 3 reads a Status and then a Bundle before the check. onSuspended receives the
            // Status.
            case 3: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                ParcelReader.checkFullyRead(data);
                onSuspended(status);
                break;
            }
            // Code 4 reads a Status and then a CardResult, and hands both to onResultWithData
            // after the check.
            case 4: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                CardResult cardResult = (CardResult) ParcelReader.readParcelable(data, CardResult.CREATOR);
                ParcelReader.checkFullyRead(data);
                onResultWithData(status, cardResult);
                break;
            }
            // Code 5 goes to onFailed and code 6 to onCompleted. Both carry only a Status.
            case 5: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                onFailed(status);
                break;
            }
            case 6: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                onCompleted(status);
                break;
            }
            // Code 8 reads a Status and then a CardInfo3, and passes both to onCardInfo.
            case 8: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                CardInfo3 cardInfo = (CardInfo3) ParcelReader.readParcelable(data, CardInfo3.CREATOR);
                ParcelReader.checkFullyRead(data);
                onCardInfo(status, cardInfo);
                break;
            }
            // From here on, every branch except code 17 ends by throwing
            // UnsupportedOperationException, so no overridable method runs for these codes. Most
            // of them first read their payload and call the check.
            case 9: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            // Code 10 throws before reading anything from the parcel.
            case 10:
                throw new UnsupportedOperationException();
            case 11: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // The payload is a Status followed by a boolean read through
                // ParcelReader.readBoolean. Codes 13, 21, 49, 55, 59, 61 and 63 use the same
                // layout.
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            // Codes 9, 12, 14, 22, 25, 29, 38, 40, 44, 45, 57 and 64 carry only a Status before
            // throwing.
            case 12: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 13: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 14: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 15: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // This branch and the other Code*Response branches read one typed parcelable after
                // the Status through that type's CREATOR. Swapping the CREATOR changes how the
                // bytes are interpreted.
                Code15Response response = (Code15Response) ParcelReader.readParcelable(data, Code15Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 17: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // Code 17 is the only branch after code 8 that calls a handler. The Status and a
                // RetrieveInAppPaymentCredentialResponse go to onCredentialRetrieved.
                RetrieveInAppPaymentCredentialResponse response = (RetrieveInAppPaymentCredentialResponse) ParcelReader.readParcelable(data,
                        RetrieveInAppPaymentCredentialResponse.CREATOR);
                ParcelReader.checkFullyRead(data);
                onCredentialRetrieved(status, response);
                break;
            }
            case 18: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // Strings are read with Parcel.readString directly, not through ParcelReader.
                // Codes 19, 23, 24, 43 and 58 share this layout of a Status followed by a string.
                data.readString();
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 19: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                data.readString();
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 20: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code20Response response = (Code20Response) ParcelReader.readParcelable(data, Code20Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 21: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 22: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 23: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                data.readString();
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 24: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                data.readString();
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 25: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 27: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code27Response response = (Code27Response) ParcelReader.readParcelable(data, Code27Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 28: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code28Response response = (Code28Response) ParcelReader.readParcelable(data, Code28Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 29: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 30: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code30Response response = (Code30Response) ParcelReader.readParcelable(data, Code30Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 35: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code35Response response = (Code35Response) ParcelReader.readParcelable(data, Code35Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 38: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 39: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code39Response response = (Code39Response) ParcelReader.readParcelable(data, Code39Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 40: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 41: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code41Response response = (Code41Response) ParcelReader.readParcelable(data, Code41Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 42: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // Code 42 reads a CardList after the Status. Its items are CardTile parcelables,
                // each read as part of that list.
                CardList param = (CardList) ParcelReader.readParcelable(data, CardList.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 43: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                data.readString();
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 44: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 45: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 46: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code46Response response = (Code46Response) ParcelReader.readParcelable(data, Code46Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 47: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code47Response response = (Code47Response) ParcelReader.readParcelable(data, Code47Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 48: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code48Response response = (Code48Response) ParcelReader.readParcelable(data, Code48Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 49: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 50: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // Codes 50 and 60 read a typed array with Parcel.createTypedArray. That call reads
                // a length and then that many elements through the given CREATOR, and it returns
                // null when the length is negative.
                Code50Entry[] entries = data.createTypedArray(Code50Entry.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 51: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code51Response response = (Code51Response) ParcelReader.readParcelable(data, Code51Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 52: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // Code 52 reads a byte array with Parcel.createByteArray, which reads a length and
                // then that many bytes.
                data.createByteArray();
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 53: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code53Response response = (Code53Response) ParcelReader.readParcelable(data, Code53Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 55: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 56: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code56Response response = (Code56Response) ParcelReader.readParcelable(data, Code56Response.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 57: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 58: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                data.readString();
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 59: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 60: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Code60Entry[] entries = data.createTypedArray(Code60Entry.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 61: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 62: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // Code 62 reads an Intent after the Status, using the platform's Intent.CREATOR.
                Intent intent = (Intent) ParcelReader.readParcelable(data, Intent.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 63: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 64: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            // Codes without a branch return false without reading the parcel. These include 1, 7,
            // 16, 26, 31 to 34, 36, 37, 54 and anything above 64.
            default:
                return false;
        }
        // Only the seven branches that call an on* method reach this line, and only when that
        // handler returns normally. Every other listed branch has already thrown.
        return true;
    }

    /**
     * Handler for code 6. Like the other on* methods, this base version throws
     * UnsupportedOperationException, which escapes dispatchTransact unless a subclass overrides
     * it.
     */
    public void onCompleted(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 4. It receives the CardResult that was read after the Status.
     */
    public void onResultWithData(Status status, CardResult cardResult) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 17.
     */
    public void onCredentialRetrieved(Status status, RetrieveInAppPaymentCredentialResponse response) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 5.
     */
    public void onFailed(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 2.
     */
    public void onAcknowledged(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Handler for code 3. It receives only the Status of that transaction.
     */
    public void onSuspended(Status status) {
        throw new UnsupportedOperationException();
    }
}
