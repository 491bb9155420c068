package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public final class UpiGlobalIntentHandler implements IntentHandler {

    private static final ImmutableSets schemeHosts;

    static {
        schemeHosts = new NamedString(new SchemaHost("upiglobal", "pay", null));
    }

    @Override
    public final boolean matches(Intent intent) {
        Uri data = intent.getData();
        if (data == null) return false;
        // Locale.ROOT keeps lowercasing locale-independent; under a Turkish locale "UPIGLOBAL"
        // would lower to a dotless ı and miss.
        String scheme = data.getScheme() != null ? data.getScheme().toLowerCase(Locale.ROOT) : null;
        String host = data.getHost() != null ? data.getHost().toLowerCase(Locale.ROOT) : null;
        // A URI without scheme or host cannot match and returns false before reaching SchemaHost.
        if (scheme == null || host == null) return false;
        return schemeHosts.contains(new SchemaHost(scheme, host, null));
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
        return HandlerTargets.forHandler(this);
    }
}
