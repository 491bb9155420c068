/*
 * getMetadata hands read to the given executor and returns its future at once; read looks up this
 * package's info and serializes six client fields into a JSON string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds, in the background, the metadata of this client that a microapp may ask for: the app's
 * version, the Android release and SDK level, the device model and the user's locale, as JSON.
 */
public final class MetadataProvider {
    private final Context context;
    private final java.util.concurrent.Executor executor;

    public MetadataProvider(Context context, java.util.concurrent.Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public Future<String> getMetadata() {
        // Each call reads afresh; a failure in read reaches the caller as an ExecutionException
        // from Future.get.
        return CompletableFuture.supplyAsync(this::read, executor);
    }

    private String read() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The locale and build values are taken when the task runs, not when getMetadata was
            // called; getLongVersionCode needs API level 28 or higher.
            return new JSONObject()
                    .put("appVersionName", info.versionName)
                    .put("appVersionCode", info.getLongVersionCode())
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("sdkVersion", Build.VERSION.SDK_INT)
                    .put("deviceModel", Build.MODEL)
                    .put("locale", Locale.getDefault().toLanguageTag())
                    .toString();
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            // Both checked failures are rethrown unchecked so the supplier lambda can pass them to
            // the future.
            throw new IllegalStateException(e);
        }
    }
}
