/*
 * Packs five behaviours into one Acceptor. The constructor stores any target and kind without
 * checking them, and accept casts target and value to the types its kind needs.
 */
package unnamed;

import android.content.Intent;

/**
 * Accepts one value for a wallet (Monet) call. Kinds 10, 12 and 13 report the value, an error,
 * to a result callback, completion callback or reply holder; kind 11 starts the value, an
 * intent, for a result and kind 14 just starts it, from the plugin's activity.
 */
public final class ActivityRunnable implements Acceptor {
    /** Request code of activities started for a result. */
    public static final int REQUEST_CODE = 999;

    private final Object target;
    private final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Example: new ActivityRunnable(plugin, 11).accept(intent) calls
        // plugin.activity.startActivityForResult(intent, 999), whose result then comes back with
        // request code 999.
        switch (kind) {
            case 10:
                ((ResultCallback5) target).onFailure((Throwable) value);
                return;
            case 11:
                ((MonetPlugin) target).activity.startActivityForResult((Intent) value, REQUEST_CODE);
                return;
            case 12:
                ((CompletionCallback) target).onFailure((Throwable) value);
                return;
            case 13:
                ((ReplyHolder) target).sendError((Throwable) value);
                return;
            case 14:
                ((MonetPlugin) target).activity.startActivity((Intent) value);
                return;
            default:
                // A bad kind, or a target or value of the wrong type, shows up only at accept: an
                // IllegalStateException here, a ClassCastException at a cast.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
