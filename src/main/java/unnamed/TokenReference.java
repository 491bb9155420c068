/*
 * Pairs a token reference id string with an int provider code. It compares and hashes on both
 * values, prints them through ParcelWriter's field list, and writes them into a Parcel as fields 2
 * and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class TokenReference extends AbstractSafeParcelable {
    final String tokenReferenceId;
    final int tokenProvider;

    public TokenReference(String tokenReferenceId, int tokenProvider) {
        this.tokenReferenceId = tokenReferenceId;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TokenReference) {
            TokenReference otherRef = (TokenReference) other;
            // The string goes through EnumUtil.equal, while the int is compared with ==. Any
            // object that is not a TokenReference, null included, gives false.
            if (EnumUtil.equal(this.tokenReferenceId, otherRef.tokenReferenceId)
                    && this.tokenProvider == otherRef.tokenProvider) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so a field added to one belongs in the
        // other.
        return Arrays.hashCode(new Object[]{this.tokenReferenceId, Integer.valueOf(this.tokenProvider)});
    }

    @Override
    public final String toString() {
        // toString collects name/value pairs with addField in the order shown. It then hands the
        // list and this object to buildToString to produce the final text.
        ArrayList entries = new ArrayList();
        ParcelWriter.addField("tokenReferenceId", this.tokenReferenceId, entries);
        ParcelWriter.addField("tokenProvider", Integer.valueOf(this.tokenProvider), entries);
        return ParcelWriter.buildToString(entries, this);
    }

    public static final Parcelable.Creator<TokenReference> CREATOR = new ParcelableCreatorFactory(9);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, this.tokenReferenceId);
        ParcelWriter.writeInt(dest, 3, this.tokenProvider);
        ParcelWriter.finishVariableData(dest, start);
    }
}
