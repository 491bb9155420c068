/*
 * Lists the packages whose activities accept a plain-text send. It queries the package manager on
 * the calling thread and returns a future that is already complete.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** The apps shared text can go to: the packages of the activities that take a plain-text send. */
public final class ShareTargetsSource {
    private final Context context;

    public ShareTargetsSource(Context context) {
        this.context = context;
    }

    public Future<List<String>> fetch() {
        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0)) {
            // One package may have several matching activities. The contains check keeps each
            // package once, in the order the package manager returned them.
            if (!packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }
        return CompletableFuture.completedFuture(packages);
    }
}
