/*
 * A builder fills one intent in place: setAccount adds the account extra, and build copies the
 * holder's provider and label in and returns that same intent, so later calls go on changing it.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;

/**
 * Builds the intent that opens a stored-value e-money card in Google Play services (a host app, not
 * installed here): the account, and the card's provider and label held in {@link #holder}.
 * The action and extra names are this project's own.
 */
public final class StoredValueIntentBuilder {
    static final String ACTION = StoredValueIntentBuilder.class.getName();
    /**
     * Extra keys are the class name, a dot and a suffix, as in the key ending ".account".
     */
    static final String EXTRA_PREFIX = StoredValueIntentBuilder.class.getName() + ".";

    private final Intent intent = new Intent(ACTION).setPackage("com.google.android.gms");
    /** Holds the {@link StoredValueInfo} (provider and label) of the card. */
    public final StoredValueHolder holder = new StoredValueHolder(new StoredValueInfo());

    public void setAccount(Account account) {
        intent.putExtra(EXTRA_PREFIX + "account", account);
    }

    public Intent build() {
        StoredValueInfo info = (StoredValueInfo) holder.value;
        // String.valueOf turns a null provider into "null" instead of throwing; the label is put
        // as is, null included.
        intent.putExtra(EXTRA_PREFIX + "provider", String.valueOf(info.provider));
        intent.putExtra(EXTRA_PREFIX + "label", info.label);
        return intent;
    }
}
