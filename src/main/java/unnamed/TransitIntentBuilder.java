package unnamed;

import android.accounts.Account;
import android.content.Intent;

/**
 * Builds the intent that opens a transit e-money card in Google Play services: the account, and
 * the card's provider and label held in {@link #stack}.
 */
public final class TransitIntentBuilder {
    static final String ACTION = "com.google.android.gms.pay.VIEW_TRANSIT_CARD";
    static final String EXTRA_PREFIX = "com.google.android.gms.pay.";

    private final Intent intent = new Intent(ACTION).setPackage("com.google.android.gms");
    /** Holds the {@link StoredValueInfo} (provider and label) of the card. */
    public final OfferHolder stack = new OfferHolder(new StoredValueInfo());

    public void setAccount(Account account) {
        intent.putExtra(EXTRA_PREFIX + "account", account);
    }

    public Intent build() {
        StoredValueInfo info = (StoredValueInfo) stack.value;
        intent.putExtra(EXTRA_PREFIX + "provider", String.valueOf(info.provider));
        intent.putExtra(EXTRA_PREFIX + "label", info.label);
        return intent;
    }
}
