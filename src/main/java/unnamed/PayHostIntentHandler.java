/*
 * Claims intents whose data URI has one of a fixed list of scheme and host pairs, rebuilds them as
 * a bare copy of that URI and action, and names the deep-link targets. The injected
 * ReferrerIntentFactory decides whether AndroidIntentHelperPlugin is added as a second target.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class PayHostIntentHandler implements IntentHandler {

    /**
     * Each entry needs an exact scheme and host with no path prefix, which is why http and https
     * forms are listed separately.
     */
    private static final ImmutableSets schemeHosts = ImmutableSets.of(
        new SchemaHost("http", "pay.google.com", null),
        new SchemaHost("http", "gpay.app.goo.gl", null),
        new SchemaHost("http", "tez.app.goo.gl", null),
        new SchemaHost("http", "tez.google.com", null),
        new SchemaHost("http", "microapps.google.com", null),
        new SchemaHost("https", "pay.google.com", null),
        new SchemaHost("https", "gpay.app.goo.gl", null),
        new SchemaHost("https", "tez.app.goo.gl", null),
        new SchemaHost("https", "tez.google.com", null),
        new SchemaHost("https", "microapps.google.com", null),
        new SchemaHost("tez", "upi", null),
        new SchemaHost("gpay", "upi", null),
        new SchemaHost("gpay", "app_action", null),
        new SchemaHost("bbps", "pay", null),
        new SchemaHost("bharatconnect", "pay", null),
        new SchemaHost("https", "www.bharat-connect.com", null),
        new SchemaHost("https", "www.bharatbillpay.com", null),
        new SchemaHost("upimeta", "link", null)
    );

    private final ReferrerIntentFactory flags;

    public PayHostIntentHandler(ReferrerIntentFactory flags) {
        this.flags = flags;
    }

    @Override
    public final boolean matches(Intent intent) {
        Uri data = intent.getData();
        // A URI lacking scheme or host cannot match; the path never counts since every entry has a
        // null prefix, and the comparison is case-sensitive.
        if (data == null || data.getScheme() == null || data.getHost() == null) return false;
        return schemeHosts.contains(new SchemaHost(data.getScheme(), data.getHost(), null));
    }

    /**
     * Copies only the data URI and action; incoming flags, extras and the referrer argument are
     * dropped, and one fixed flag bit is added.
     */
    @Override
    public final Intent rewriteIntent(Intent intent, String referrer) {
        Intent newIntent = new Intent();
        newIntent.setData(intent.getData());
        newIntent.setAction(intent.getAction());
        newIntent.addFlags(268435456);
        IntentPreparer.prepare(newIntent);
        return newIntent;
    }

    @Override
    public final String getTargetClassName() {
        return DeepLinkPlugin.class.getName();
    }

    /**
     * With the flag off this is the default single target from HandlerTargets; with it on, the
     * deep-link and intent-helper plugins are both returned.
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
