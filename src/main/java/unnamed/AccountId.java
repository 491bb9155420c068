/*
 * Intent factory tied to one activity class and one account id; createIntent adds the id and
 * stores the arguments under one extra, in a format chosen by their type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * Builds, for one account, the intents that open a screen: the intent names the screen's activity,
 * carries the account id, and carries the screen's arguments (a message, parcelable or
 * serializable value).
 */
public class AccountId {
    /** Extra holding the account id. */
    public static final String EXTRA_ACCOUNT_ID = "account_id";
    /** Extra holding the screen's arguments. */
    public static final String EXTRA_ARGS = "args";

    private final Context context;
    private final Class<?> activityClass;
    private final int accountId;

    /**
     * The account id is fixed per factory, so every intent it builds carries the same id.
     */
    public AccountId(Context context, Class<?> activityClass, int accountId) {
        this.context = context;
        this.activityClass = activityClass;
        this.accountId = accountId;
    }

    /** An intent opening the screen for this account with {@code args} (may be null). */
    public Intent createIntent(Object args) {
        Intent intent = new Intent(context, activityClass);
        // Stored as an int extra, so the screen must read it back as an int.
        intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
        // Messages are checked first and sent as bytes, even if they are also Parcelable or
        // Serializable.
        if (args instanceof ProtoMessage2) {
            intent.putExtra(EXTRA_ARGS, ((ProtoMessage2) args).toByteArray());
        } else if (args instanceof Bundle) {
            intent.putExtra(EXTRA_ARGS, (Bundle) args);
        } else if (args instanceof Parcelable) {
            intent.putExtra(EXTRA_ARGS, (Parcelable) args);
        } else if (args instanceof Serializable) {
            intent.putExtra(EXTRA_ARGS, (Serializable) args);
        } else if (args != null) {
            throw new IllegalArgumentException("Unsupported screen arguments: " + args.getClass());
        }
        return intent;
    }

    /** Same as {@link #createIntent}. */
    public Intent buildIntent(Object args) {
        // Delegates, so both methods always give identical intents.
        return createIntent(args);
    }
}
