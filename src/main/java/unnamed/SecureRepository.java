package unnamed;

import java.util.Map;

/** State and operations used by BiometricCoroutine. */
public final class SecureRepository {
    public static int pageLimit;
    public Object context;
    public ClientConfig config;
    public Object services;

    public Object fetch(String arg0, RegistrationInfo arg1, KeyParams arg2, KeyParams arg3, boolean arg4, Map arg5, BiometricCoroutine arg6) {
        return null;
    }
}
