/*
 * Holds a context, a named client config and logging services for fetches. pageLimit is static, so
 * one value is shared by every instance.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/** State and operations used by BiometricCoroutine. */
public final class SecureRepository {
    public static int pageLimit;
    public Context context;
    public Config config;
    public Services services;

    /** The client configuration the repository fetches for; its name is logged with each fetch. */
    public static final class Config {
        public final String name;

        public Config(String name) {
            this.name = name;
        }
    }

    /** The services the repository logs through. */
    public static final class Services {
        /**
         * The provider the repository gets its clearcut logger from.
         */
        public final Provider clearcutLoggerProvider;

        public Services(Provider clearcutLoggerProvider) {
            this.clearcutLoggerProvider = clearcutLoggerProvider;
        }
    }

    public Object fetch(String arg0, RegistrationInfo arg1, KeyParams arg2, KeyParams arg3, boolean arg4, Map arg5, BiometricCoroutine arg6) {
        return null;
    }
}
