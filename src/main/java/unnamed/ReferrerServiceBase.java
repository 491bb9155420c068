/*
 * An IntentService that takes the referrer extra from each queued intent and sends it as an
 * install event hit through AnalyticsContext.
 */
package unnamed;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

/**
 * Reports an install referrer that {@link ReferrerReceiverBase} received: it is sent as a campaign
 * hit through the local analytics queue ({@link AnalyticsContext}).
 */
public abstract class ReferrerServiceBase extends IntentService {
    protected ReferrerServiceBase() {
        // IntentService uses this name for its worker thread.
        super("InstallReferrerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService may deliver a null intent, and that case is treated the same as a missing
        // extra.
        String referrer = intent != null ? intent.getStringExtra(ReferrerReceiverBase.EXTRA_REFERRER) : null;
        if (referrer == null) {
            AnalyticsContext.getInstance(this).getLogger().warn("InstallReferrerService called without a referrer");
            return;
        }
        // Uri.encode escapes characters such as & and =, so the whole referrer stays inside the
        // single cd value.
        AnalyticsContext.getInstance(this).sendHit("t=event&ec=install&ea=referrer&cd=" + Uri.encode(referrer));
    }
}
