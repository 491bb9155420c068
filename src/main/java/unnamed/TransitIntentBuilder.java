/*
 * Builds one Intent aimed at a fixed package. Its action and extra names come from this class's
 * name, so extras look like "<class name>.account".
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;

/**
 * Builds the intent that opens a transit e-money card in Google Play services (a host app, not
 * installed here): the account, and the card's provider and label held in {@link #stack}.
 * The action and extra names are this project's own.
 */
public final class TransitIntentBuilder {
    static final String ACTION = TransitIntentBuilder.class.getName();
    static final String EXTRA_PREFIX = TransitIntentBuilder.class.getName() + ".";

    /**
     * build returns this same Intent, not a copy. Later setAccount or build calls change an intent
     * already handed out.
     */
    private final Intent intent = new Intent(ACTION).setPackage("com.google.android.gms");
    /** Holds the {@link StoredValueInfo} (provider and label) of the card. */
    public final OfferHolder stack = new OfferHolder(new StoredValueInfo());

    public void setAccount(Account account) {
        intent.putExtra(EXTRA_PREFIX + "account", account);
    }

    public Intent build() {
        StoredValueInfo info = (StoredValueInfo) stack.value;
        // The provider is stored as a String through String.valueOf; the label is stored as it is.
        intent.putExtra(EXTRA_PREFIX + "provider", String.valueOf(info.provider));
        intent.putExtra(EXTRA_PREFIX + "label", info.label);
        return intent;
    }
}
