/*
 * Claims intents whose URI is scheme upi with host mandate, compared case-sensitively with the
 * path ignored, and rebuilds them with the original flags and the referrer for the default target.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class UpiMandateIntentHandler implements IntentHandler {

    private static final ImmutableSets schemeHosts;

    static {
        SchemaHost schemaHost = new SchemaHost("upi", "mandate", null);
        ImmutableSets immutableSets = new NamedString(schemaHost);
        schemeHosts = immutableSets;
    }

    @Override
    public final boolean matches(Intent intent) {
        Uri data = intent.getData();
        if (data == null || data.getScheme() == null || data.getHost() == null) return false;
        return schemeHosts.contains(new SchemaHost(data.getScheme(), data.getHost(), null));
    }

    @Override
    public final Intent rewriteIntent(Intent intent, String referrer) {
        Intent newIntent = new Intent();
        newIntent.setData(intent.getData());
        newIntent.setAction(intent.getAction());
        newIntent.setFlags(intent.getFlags());
        newIntent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://".concat(String.valueOf(referrer))));
        IntentPreparer.prepare(newIntent);
        return newIntent;
    }

    @Override
    public final String getTargetClassName() {
        return DeepLinkPlugin.class.getName();
    }

    @Override
    public final AidSetFactory getTargetClasses() {
        // Uses the single default target; no flag is consulted.
        return HandlerTargets.forHandler(this);
    }
}
