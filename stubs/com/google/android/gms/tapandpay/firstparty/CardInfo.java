// Stand-in for Google Play services (not its code): a tokenized card known to Tap and Pay.
package com.google.android.gms.tapandpay.firstparty;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CardInfo extends AbstractSafeParcelable {
    /** A token's id and state (1 active ... 6). */
    public static final class TokenState {
        public final String a;
        public final int b;

        public TokenState(String tokenId, int state) {
            this.a = tokenId;
            this.b = state;
        }
    }

    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            CardInfo card = new CardInfo();
            card.a = in.readString();
            card.a_3 = in.readString();
            card.B = in.readString();
            card.c = in.createByteArray();
            card.f = in.readInt();
            if (in.readInt() != 0) {
                card.g = new TokenState(in.readString(), in.readInt());
            }
            card.h = in.readString();
            String image = in.readString();
            card.i = image == null ? null : Uri.parse(image);
            card.l = in.readValue(CardInfo.class.getClassLoader());
            card.m = in.readString();
            card.G = in.readString();
            return card;
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    /** Billing card id (also the client token id). */
    public String a;
    /** Token reference id used for token requests. */
    public String a_3;
    /** Token id. */
    public String B;
    /** Server token. */
    public byte[] c;
    /** Card network. */
    public int f;
    /** Token state; null when unknown. */
    public TokenState g;
    /** Last digits of the card number. */
    public String h;
    /** Card art. */
    public Uri i;
    /** Issuer information (a parcelable), or null. */
    public Object l;
    /** Last digits of the token. */
    public String m;
    /** Cloud payment method id. */
    public String G;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeString(a_3);
        out.writeString(B);
        out.writeByteArray(c);
        out.writeInt(f);
        out.writeInt(g != null ? 1 : 0);
        if (g != null) {
            out.writeString(g.a);
            out.writeInt(g.b);
        }
        out.writeString(h);
        out.writeString(i == null ? null : i.toString());
        out.writeValue(l);
        out.writeString(m);
        out.writeString(G);
    }
}
