/*
 * Immutable bundle of what a bind needs: the calling context, the intent naming the service, the
 * user to bind as, and a factory that gives a BindPolicy per key. Fields are stored exactly as
 * given.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

/** The services to bind for an intent: the intent, the user, and how binding is policed. */
public final class ServiceBinding {
    /** Registry given to every bind address. */
    public static final RegistryLite DEFAULT_REGISTRY = RegistryLite.EMPTY;

    /** Gives the bind policy for a key. */
    public interface PolicyFactory {
        /**
         * Called once per key, so different keys can get different policies.
         */
        BindPolicy forKey(Object key);
    }

    public final Context context;
    public final Intent intent;
    public final UserHandle user;
    public final PolicyFactory policyFactory;

    public ServiceBinding(Context context, Intent intent, UserHandle user, PolicyFactory policyFactory) {
        this.context = context;
        this.intent = intent;
        this.user = user;
        this.policyFactory = policyFactory;
    }
}
