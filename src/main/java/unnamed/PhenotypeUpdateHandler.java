/*
 * Claims Phenotype update intents that name no package or the notification library's package, and
 * passes them on unchanged. Each one is handled by fetching that package's configuration snapshot
 * and committing its token, waiting for both tasks in turn on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.util.concurrent.ExecutionException;

/**
 * The "phenotype" entrypoint: Phenotype tells the app that new flag values of a package are ready;
 * for the notification library's package the newest configuration snapshot is fetched and
 * committed, so its flags read the new values from then on. Broadcasts about other packages are
 * not this handler's.
 */
public final class PhenotypeUpdateHandler implements IntentHandler, ReceiverHandler {
    /** The Phenotype package of the notification library's flags. */
    static final String PACKAGE = "com.google.android.libraries.notifications";
    /** The extra naming the package whose flags changed (this project's own name). */
    public static final String EXTRA_PACKAGE_NAME = PhenotypeUpdateHandler.class.getName() + ".PACKAGE_NAME";

    @Override
    public String getTargetClassName() {
        return "com.google.android.libraries.notifications.entrypoints.phenotype.PhenotypeUpdateReceiver";
    }

    /** An update naming no package, or the library's own. */
    @Override
    public boolean matches(Intent intent) {
        String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
        return packageName == null || PACKAGE.equals(packageName);
    }

    @Override
    public Intent rewriteIntent(Intent intent, String referrer) {
        return intent;
    }

    @Override
    public void handle(Context context, Intent intent) {
        PhenotypeApi phenotype = PhenotypeClients.create(context);
        try {
            // Both get calls block until the shared worker thread runs the task; with an empty
            // user id, an unregistered package yields a token of the package name followed by
            // "::0".
            ConfigSnapshot snapshot = (ConfigSnapshot) phenotype.getConfigurationSnapshot(PACKAGE, "", null).get();
            phenotype.commitToConfiguration(snapshot.snapshotToken).get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it; the commit is skipped.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // A failed task surfaces as its original cause, wrapped in an IllegalStateException.
            throw new IllegalStateException("Committing the notification flags failed", e.getCause());
        }
    }
}
