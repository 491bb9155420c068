/*
 * Stores microapp permission answers as ints in private shared preferences, keyed by microapp id
 * and type number. Reads complete at once from preferences, while setPermission writes on the
 * given executor. A missing key reads as 0, which forNumber maps to unspecified.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * The permissions users gave microapps, kept on the device by microapp and permission type
 * (preferences {@link #PREFERENCES}); a permission never asked for reads as unspecified.
 */
public final class PermissionStore {
    public static final String PREFERENCES = "microapp_permissions";

    private final SharedPreferences preferences;

    public PermissionStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Keys look like "m1/1" for microapp m1 and permission number 1; getPermission and
     * setPermission both build keys this way, so their numbers must stay matched.
     */
    private static String key(String microappId, int permissionType) {
        return microappId + "/" + permissionType;
    }

    /**
     * The "/identifier/" segment keeps identifier consents apart from permission keys, so
     * "m1/identifier/1" never collides with "m1/1".
     */
    private static String key(String microappId, IdentifierType type) {
        return microappId + "/identifier/" + type.getNumber();
    }

    /** The microapp's consent to get the user's identifier of {@code type}. */
    @SuppressWarnings("unchecked")
    public unnamed.Future<PermissionState> checkConsent(String microappId, IdentifierType type) {
        return Futures.immediateFuture(PermissionState.forNumber(
                preferences.getInt(key(microappId, type), 0)));
    }

    /** Keeps the user's answer to a microapp asking for the identifier of {@code type}. */
    public void setConsent(String microappId, IdentifierType type, PermissionState state) {
        // apply writes to disk in the background and returns at once.
        preferences.edit().putInt(key(microappId, type), state.getNumber()).apply();
    }

    /** The state of {@code type} for the microapp. */
    public Future<PermissionState> getPermission(String microappId, PermissionType type) {
        return CompletableFuture.completedFuture(PermissionState.forNumber(
                preferences.getInt(key(microappId, type.getNumber()), 0)));
    }

    /** Stores {@code grant} for the microapp, written on {@code executor}. */
    public Future<Void> setPermission(String microappId, PermissionGrant grant, Executor executor) {
        // commit writes synchronously on the executor, so the future completes only after the disk
        // write; commit's boolean result is discarded.
        return CompletableFuture.runAsync(() -> preferences.edit()
                .putInt(key(microappId, grant.permissionType), grant.state).commit(), executor);
    }
}
