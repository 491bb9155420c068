// Stand-in for Google Play services (not its code): a shopping cart for a wallet request (total price, currency).
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Only price and currency here; the public Cart also carries a list of line items.
 */
public final class Cart extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Cart> CREATOR = new Parcelable.Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel in) {
            Cart cart = new Cart();
            cart.a = in.readString();
            cart.b = in.readString();
            return cart;
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };

    /** Total price. */
    public String a;
    /** Currency code. */
    public String b;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeString(b);
    }
}
