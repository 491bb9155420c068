/*
 * Reads a boolean flag named use_client_api, registered under this class's name with a default of
 * true. c unboxes the flag's current value on every call, so nothing is cached here.
 */
package unnamed;

/**
 * Flag of the Google accounts requests: whether they go through the Play services client API
 * ({@link #c}); when off, or when Play services is too old for it, the request binds to the
 * accounts service directly.
 */
public final class lng {
    static final hey useClientApi =
            new hew(hek.a(lng.class.getName())).b().a().e("use_client_api", true);

    private lng() {}

    /** Whether accounts requests go through the Play services client API. */
    public static boolean c() {
        return ((Boolean) useClientApi.b()).booleanValue();
    }
}
