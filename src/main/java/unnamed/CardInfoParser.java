package unnamed;

import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

/** Reads the card a tokenization returned. */
public interface CardInfoParser {
    /** The card, or null when the value is not one. */
    CardInfo parse(Parcelable value);
}
