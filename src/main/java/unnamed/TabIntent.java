/*
 * Pairs a prepared VIEW intent with optional start-animation options. launchUrl puts the URL on
 * the intent as its data and starts the activity with those options.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** A Custom Tabs intent: the VIEW intent to start and the start animation options. */
public final class TabIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public TabIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Opens {@code url} in the custom tab. */
    public void launchUrl(Context context, Uri url) {
        // This mutates the held intent, so each launch replaces the URL of the previous one.
        intent.setData(url);
        context.startActivity(intent, startAnimationBundle);
    }
}
