/*
 * Session state for one account. Config, hit sender, main-thread executor, precache future and
 * callbacks are fixed at construction, while context and refreshSupplier stay assignable. The
 * query context reaches the base class only through a supplier that returns the constructor
 * argument.
 */
package unnamed;

import android.content.Context;

/** The autocomplete session of an account: its config, context, precache query and callbacks. */
public final class AutocompleteSessionImpl extends BaseAutocompleteSession {
    public final AccountData accountData;
    public final AutocompleteConfig config;
    public final HitSender hitSender;
    public final MainThreadExecutor2 mainExecutor;
    public final Future2 precacheQuery;
    public final CallbackRegistry callbacks;
    public Context context;
    public DispatchingSupplier refreshSupplier;

    /** A session without account or config, whose listeners are added by the caller. */
    public AutocompleteSessionImpl() {
        // All seven arguments are null, so the supplier given to the base class yields null.
        this(null, null, null, null, null, null, null);
    }

    public AutocompleteSessionImpl(AccountData accountData, AutocompleteConfig config, HitSender hitSender, MainThreadExecutor2 mainExecutor,
            QueryContext queryContext, Future2 precacheQuery, CallbackRegistry callbacks) {
        super(() -> queryContext);
        this.accountData = accountData;
        this.config = config;
        this.hitSender = hitSender;
        this.mainExecutor = mainExecutor;
        this.precacheQuery = precacheQuery;
        this.callbacks = callbacks;
    }

    /** Whether precaching is turned off for the account; a null account uses the global setting, which allows it. */
    public static boolean isPrecacheSuppressed(AccountData accountData) {
        // Answers false for any account, including null.
        return false;
    }
}
