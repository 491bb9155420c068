/*
 * Claims intents whose data URI is scheme bqr with host pay, and rebuilds them with the original
 * flags, the caller's referrer and two source extras for the deep-link plugin.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class PaymentIntentHandler implements IntentHandler {

    private static final ImmutableSets schemeHosts;

    static {
        SchemaHost schemaHost = new SchemaHost("bqr", "pay", null);
        ImmutableSets immutableSets = new NamedString(schemaHost);
        schemeHosts = immutableSets;
    }

    private final ReferrerIntentFactory flags;

    public PaymentIntentHandler(ReferrerIntentFactory flags) {
        this.flags = flags;
    }

    @Override
    public final boolean matches(Intent intent) {
        Uri data = intent.getData();
        if (data == null || data.getScheme() == null || data.getHost() == null) return false;
        // Path is ignored and scheme and host compare case-sensitively.
        return schemeHosts.contains(new SchemaHost(data.getScheme(), data.getHost(), null));
    }

    @Override
    public final Intent rewriteIntent(Intent intent, String referrer) {
        Intent newIntent = new Intent();
        newIntent.setData(intent.getData());
        newIntent.setAction(intent.getAction());
        newIntent.setFlags(intent.getFlags());
        newIntent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://".concat(String.valueOf(referrer))));
        // Both source extras are copied as they are, so an absent one is stored as a null string.
        newIntent.putExtra("com.google.android.gms.UPI_INTENT_SOURCE", intent.getStringExtra("com.google.android.gms.UPI_INTENT_SOURCE"));
        newIntent.putExtra("com.google.android.gms.UPI_QR_SOURCE", intent.getStringExtra("com.google.android.gms.UPI_QR_SOURCE"));
        IntentPreparer.prepare(newIntent);
        return newIntent;
    }

    @Override
    public final String getTargetClassName() {
        return DeepLinkPlugin.class.getName();
    }

    /**
     * When the ReferrerIntentFactory flag is on, AndroidIntentHelperPlugin is added as a second
     * target.
     */
    @Override
    public final AidSetFactory getTargetClasses() {
        if (!flags.isEnabled()) {
            return HandlerTargets.forHandler(this);
        }
        return AidSetFactory.of(
            DeepLinkPlugin.class.getName(),
            AndroidIntentHelperPlugin.class.getName()
        );
    }
}
