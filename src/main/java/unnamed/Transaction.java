/*
 * Records one transaction as an id, a BigDecimal amount, a currency string, a time and an int
 * type, and writes it into a Parcel under ids 1 to 5. The amount gets its own nested block holding
 * its unscaled bytes and its scale. That block is left out entirely when amount is null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public final class Transaction extends AbstractSafeParcelable {
    final long transactionId;
    final BigDecimal amount;
    final String currency;
    final long timeMillis;
    final int type;

    public Transaction(long transactionId, BigDecimal amount, String currency, long timeMillis, int type) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
        this.timeMillis = timeMillis;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Transaction) {
            Transaction other = (Transaction) obj;
            if (this.transactionId == other.transactionId
                    && EnumUtil.equal(this.amount, other.amount)
                    && EnumUtil.equal(this.currency, other.currency)
                    && this.timeMillis == other.timeMillis
                    && this.type == other.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                Long.valueOf(this.transactionId),
                this.amount,
                this.currency,
                Long.valueOf(this.timeMillis),
                Integer.valueOf(this.type)
        });
    }

    @Override
    public final String toString() {
        // The label for timeMillis is transactionTimeMillis, so the text output shows that name
        // rather than the field name.
        ArrayList arrayList = new ArrayList();
        ParcelWriter.addField("transactionId", Long.valueOf(this.transactionId), arrayList);
        ParcelWriter.addField("amount", this.amount, arrayList);
        ParcelWriter.addField("currency", this.currency, arrayList);
        ParcelWriter.addField("transactionTimeMillis", Long.valueOf(this.timeMillis), arrayList);
        ParcelWriter.addField("type", Integer.valueOf(this.type), arrayList);
        return ParcelWriter.buildToString(arrayList, this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 1, this.transactionId);
        // A null amount skips id 2 altogether and leaves no block for that field.
        if (this.amount != null) {
            // The amount is written as BigInteger two's-complement bytes followed by the scale.
            // For example, 12.34 has unscaled value 1234 and scale 2, so it is written as bytes
            // 0x04 0xD2 and then int 2. The nested begin/finish pair wraps these two writes so
            // they sit under the single id 2.
            int subStart = ParcelWriter.beginVariableData(dest, 2);
            dest.writeByteArray(this.amount.unscaledValue().toByteArray());
            dest.writeInt(this.amount.scale());
            ParcelWriter.finishVariableData(dest, subStart);
        }
        ParcelWriter.writeString(dest, 3, this.currency);
        ParcelWriter.writeLong(dest, 4, this.timeMillis);
        ParcelWriter.writeInt(dest, 5, this.type);
        ParcelWriter.finishVariableData(dest, start);
    }

    public static final Parcelable.Creator<Transaction> CREATOR = new ParcelableCreatorFactory(6);
}
