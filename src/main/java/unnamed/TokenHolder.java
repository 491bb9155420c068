/*
 * Wraps a single string for parcelling as field 1. equals and hashCode depend only on that string,
 * so holders of equal text behave as the same key in hash-based collections.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TokenHolder extends AbstractSafeParcelable {

    public String token;

    public static final Parcelable.Creator<TokenHolder> CREATOR =
            new ParcelCreators(17);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TokenHolder))
            return false;
        TokenHolder m = (TokenHolder) other;
        return ObjectUtils.equal(this.token, m.token);
    }

    @Override
    public final int hashCode() {
        // The result is String.hashCode plus 31, or 31 when the token is null.
        return Arrays.hashCode(new Object[]{this.token});
    }


    public TokenHolder(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, this.token);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /**
     * Private; other classes must give a token.
     */
    private TokenHolder() {
    }

}
