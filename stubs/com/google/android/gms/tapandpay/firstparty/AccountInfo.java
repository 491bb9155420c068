// Stand-in for Google Play services (not its code): a Tap and Pay account (id, name, type, status).
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    /** Account id. */
    public final String a_3;
    /** Account name. */
    public final String b;
    public final int c;
    public final int d;

    public AccountInfo(String accountId, String accountName, int type, int status) {
        this.a_3 = accountId;
        this.b = accountName;
        this.c = type;
        this.d = status;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a_3);
        out.writeString(b);
        out.writeInt(c);
        out.writeInt(d);
    }
}
