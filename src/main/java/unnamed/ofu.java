/*
 * Reads five Firebase settings from the app's own string resources, looked up by name in the
 * context's package, and bundles them into an immutable holder. A missing or empty application id
 * gives no holder at all, while each of the other four settings may be null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The Firebase options of the app, read from its string resources: {@link #a} returns null when
 * the application id is not defined.
 */
public final class ofu {
    public final String applicationId;
    public final String apiKey;
    public final String projectId;
    public final String gcmSenderId;
    public final String storageBucket;

    private ofu(String applicationId, String apiKey, String projectId, String gcmSenderId, String storageBucket) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
    }

    /** The options from the context's resources, or null if there is no application id. */
    public static ofu a(Context context) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        String applicationId = read(resources, packageName, "google_app_id");
        // Both a missing resource (read gives null) and an empty string stop here, so a returned
        // ofu always has a non-empty applicationId.
        if (applicationId == null || applicationId.isEmpty()) {
            return null;
        }
        return new ofu(applicationId, read(resources, packageName, "google_api_key"),
                read(resources, packageName, "project_id"), read(resources, packageName, "gcm_defaultSenderId"),
                read(resources, packageName, "google_storage_bucket"));
    }

    private static String read(Resources resources, String packageName, String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, and read turns that into
        // null rather than calling getString with an id that does not exist.
        return id == 0 ? null : resources.getString(id);
    }
}
