/*
 * Claims links whose scheme, host and exact path match one fixed entry, logs a TokenizedCardEvent
 * on a background executor each time one is rewritten, and forwards a bare copy of the link to the
 * deep-link plugin together with AndroidIntentHelperPlugin.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class TokenizedCardIntentHandler implements IntentHandler {

    private static final ImmutableSets schemeHosts;
    public static final Logger2 logger = Logger2.getLogger("com/google/nbu/paisa/flutter/gpay/app/intenthandlers/TokenizedCardIntentHandler");
    public final Context context;

    static {
        // The path must equal /pay exactly: matches passes the whole URI path as the prefix and
        // SchemaHost compares prefixes by equality, so .../pay/ or .../pay/x do not match.
        SchemaHost schemaHost = new SchemaHost("gpay", "card", "/pay");
        ImmutableSets immutableSets = new NamedString(schemaHost);
        schemeHosts = immutableSets;
    }

    public TokenizedCardIntentHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean matches(Intent intent) {
        Uri data = intent.getData();
        if (data == null || data.getScheme() == null || data.getHost() == null) return false;
        return schemeHosts.contains(new SchemaHost(data.getScheme(), data.getHost(), data.getPath()));
    }

    @Override
    public final Intent rewriteIntent(Intent intent, String referrer) {
        // Each rewrite first records one event: eventType and eventSource are set, and bits 4 and
        // 8 of setFields mark them present, with ensureMutable before each write.
        EventMessageBuilder builder = TokenizedCardEvent.defaultInstance.newBuilder();
        builder.ensureMutable();
        TokenizedCardEvent eventTypeMessage = (TokenizedCardEvent) builder.instance;
        eventTypeMessage.eventType = 8;
        eventTypeMessage.setFields |= 4;
        builder.ensureMutable();
        TokenizedCardEvent builderMessage = (TokenizedCardEvent) builder.instance;
        builderMessage.eventSource = 5;
        builderMessage.setFields |= 8;
        TokenizedCardEvent eventMessage = (TokenizedCardEvent) builder.build();
        Context context = this.context;
        // The event is submitted before the intent is built, so it is sent whatever the caller
        // then does with the intent.
        BackgroundExecutors.forContext(context).execute(new FutureCallback2(this, eventMessage, 9));
        Intent newIntent = new Intent();
        newIntent.setData(intent.getData());
        newIntent.setAction(intent.getAction());
        // Only data and action are copied plus one fixed flag bit; flags, extras and referrer are
        // dropped.
        newIntent.addFlags(268435456);
        IntentPreparer.prepare(newIntent);
        return newIntent;
    }

    @Override
    public final String getTargetClassName() {
        return DeepLinkPlugin.class.getName();
    }

    /**
     * Both targets are returned with no flag check, unlike the flag-gated pay handlers.
     */
    @Override
    public final AidSetFactory getTargetClasses() {
        return AidSetFactory.of(
            DeepLinkPlugin.class.getName(),
            AndroidIntentHelperPlugin.class.getName()
        );
    }
}
