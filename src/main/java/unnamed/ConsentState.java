/*
 * Reports whether READ_SMS is granted to this app's context, as a future that is already complete
 * when returned; any state other than PERMISSION_GRANTED counts as not granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Whether the user consented to the app reading SMS: the READ_SMS permission is granted. */
public final class ConsentState {
    private final Context context;

    public ConsentState(Context context) {
        this.context = context;
    }

    public Future<Boolean> isGranted() {
        return CompletableFuture.completedFuture(context.checkSelfPermission(Manifest.permission.READ_SMS)
                == PackageManager.PERMISSION_GRANTED);
    }
}
