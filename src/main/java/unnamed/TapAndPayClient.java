/*
 * Client that sends requests to Play services through the base ApiClient. Each constructor binds
 * the instance to one API (tap-and-pay, wallet, configurable, image or media), and serviceClient
 * gives a TapClient only for tap-and-pay. Every request method takes the same path: it fills a new
 * RequestBuilder with an operation object wrapping the arguments, optionally the features the
 * service must offer, and a method id, then passes the built request to execute with 0 or 1 and
 * returns the Task. The methods do not check which API the instance was built with, so the caller
 * must pick the constructor that fits the calls it makes.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialRequest;

import j$.time.Instant;

public final class TapAndPayClient extends ApiClient implements ApiClientInterface, ipf {
    public TapAndPayClient(Context context) {
        super(context, null, TapAndPayApi.API, ApiOptions.NO_OPTIONS, ClientSettings.DEFAULT);
    }

    /**
     * The byte array is never read; the parameter types only decide which API this constructor
     * binds.
     */
    public TapAndPayClient(Context context, byte[] bytes) {
        super(context, null, WalletApi.API, ApiOptions.NO_OPTIONS, ClientSettings.DEFAULT);
    }

    /**
     * This is the only constructor that passes caller options through; the others use
     * ApiOptions.NO_OPTIONS.
     */
    public TapAndPayClient(Context context, ConfigurableApiOptions options) {
        super(context, null, ConfigurableApi.API, options, ClientSettings.DEFAULT);
    }

    /**
     * The char array is not read and only selects the image API.
     */
    public TapAndPayClient(Context context, char[] chars) {
        super(context, null, ImageApi.API, ApiOptions.NO_OPTIONS, ClientSettings.DEFAULT);
    }

    /**
     * Neither array is read; taking two byte arrays is what selects the media API.
     */
    public TapAndPayClient(Context context, byte[] bytes, byte[] extraBytes) {
        super(context, null, MediaApi.API, ApiOptions.NO_OPTIONS, ClientSettings.DEFAULT);
    }

    /** The tap-and-pay service of Play services serves the Tap and Pay API. */
    @Override
    protected ServiceClient serviceClient() {
        // Any other API gets null, so instances built for wallet, configurable, image or media get
        // no service client here.
        return api == TapAndPayApi.API ? new TapClient(context) : null;
    }

    public final Task deleteToken(String tokenId) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PayServiceCall(tokenId, 12);
        builder.features = new Feature[]{TapAndPayFeatures.CORE};
        builder.methodId = 2122;
        return super.execute(1, builder.build());
    }

    /**
     * This is the only call that requires ACCOUNT_CHECK rather than CORE, and it passes the
     * account on unchecked.
     */
    public final Task checkAccount(Account account) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PayServiceCall(account, 16);
        builder.features = new Feature[]{TapAndPayFeatures.ACCOUNT_CHECK};
        builder.methodId = 2113;
        return super.execute(0, builder.build());
    }

    public final Task retrieveCredential(RetrieveInAppPaymentCredentialRequest request) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PayServiceCall(request, 15);
        builder.features = new Feature[]{TapAndPayFeatures.CORE};
        builder.methodId = 2198;
        return super.execute(0, builder.build());
    }

    /** Asks the tap-and-pay service to enable NFC payments while the app is in front. */
    public final Task enableNfcInApp() {
        RequestBuilder builder = new RequestBuilder();
        // RemoteCall takes only an operation number, since no argument is sent with this request.
        builder.operation = new RemoteCall(9);
        builder.features = new Feature[]{TapAndPayFeatures.CORE};
        builder.methodId = 2131;
        return super.execute(1, builder.build());
    }

    /**
     * Starts the payment flow of the request (such as tokenizing a card) from the activity: the
     * screen the service returns is started for a result under request code 256. The task
     * completes once the request is sent.
     */
    public final Task start(Activity activity, PaymentRequest request) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PairServiceCall(request, new CompletingCallback(activity, 256), 11);
        builder.features = new Feature[]{TapAndPayFeatures.CORE};
        builder.methodId = 2132;
        return super.execute(1, builder.build());
    }

    public final Task fetchConfig() {
        RequestBuilder builder = new RequestBuilder();
        // Unlike enableNfcInApp, this call sets no features, so the builder keeps its default.
        builder.operation = new RemoteCall(7);
        builder.methodId = 2130;
        return super.execute(1, builder.build());
    }

    public final Task getDeviceInfo() {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new RemoteCall(8);
        builder.methodId = 2117;
        return super.execute(0, builder.build());
    }

    public final Task fetchPaymentInfo(String paymentId) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PayServiceCall(paymentId, 17);
        builder.methodId = 2116;
        return super.execute(1, builder.build());
    }

    public final Task updateCard(ReportUnlockCall reportUnlockCall) {
        RequestBuilder builder = new RequestBuilder();
        // Requires CARD_UPDATE and calls setFlag(false), as provisionToken, copyImage and both log
        // methods also do.
        builder.operation = new PayServiceCall(reportUnlockCall, 11);
        builder.features = new Feature[]{TapAndPayFeatures.CARD_UPDATE};
        builder.setFlag(false);
        builder.methodId = 2169;
        return super.execute(1, builder.build());
    }

    public final Task startProvisioning(TimedEntry timedEntry) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PayServiceCall(timedEntry, 13);
        builder.methodId = 2115;
        return super.execute(1, builder.build());
    }

    public final void launchWallet(Activity activity) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PayServiceCall(activity, 14);
        builder.methodId = 2126;
        // The Task from execute is dropped, so this method gives the caller nothing to wait on and
        // no way to see a failure.
        super.execute(0, builder.build());
    }

    public final Task provisionToken(Activity activity, TokenRecord tokenRecord, Feature... features) {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new PairServiceCall(activity, tokenRecord, 10, null);
        builder.setFlag(false);
        // The features come from the caller: calling with no extra arguments gives an empty array,
        // and an explicit null passes null.
        builder.features = features;
        builder.methodId = 2120;
        return super.execute(1, builder.build());
    }

    public final Task getEnvironment() {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new RemoteCall(6);
        builder.methodId = 3901;
        return super.execute(0, builder.build());
    }

    public final Task logEvent(long eventId, Instant timestamp) {
        RequestBuilder builder = new RequestBuilder();
        builder.setFlag(false);
        // Unlike logEventStrict, this method does not check for a null timestamp and passes it to
        // EventServiceCall as is.
        builder.operation = new EventServiceCall(eventId, timestamp, 3);
        builder.methodId = 34601;
        return super.execute(0, builder.build());
    }

    public final Task logEventStrict(long eventId, Instant timestamp) {
        // Calling getClass on a null timestamp throws NullPointerException, so a null fails here
        // before any request is built.
        timestamp.getClass();
        RequestBuilder builder = new RequestBuilder();
        builder.setFlag(false);
        builder.operation = new EventServiceCall(eventId, timestamp, 2);
        builder.methodId = 34602;
        return super.execute(0, builder.build());
    }

    public final Task fetchImage(Uri uri) {
        ImageRequestParams chimeraImageRequestParams = new ImageRequestParams(uri);
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new ImageServiceCall(chimeraImageRequestParams, 14);
        builder.features = new Feature[]{ImageFeatures.IMAGE_FETCH};
        builder.methodId = 7802;
        return super.execute(0, builder.build());
    }

    public final Task fetchImageSized(Uri uri, int displayLocation) {
        SizedImageRequestParams imageParamsWithHeight = new SizedImageRequestParams(uri, displayLocation);
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new ImageServiceCall(imageParamsWithHeight, 15);
        // Only displayLocation 1 requires IMAGE_FETCH; any other value, such as 0 or 2, leaves
        // features null.
        builder.features = displayLocation == 1 ? new Feature[]{ImageFeatures.IMAGE_FETCH} : null;
        builder.methodId = 7801;
        return super.execute(0, builder.build());
    }

    public final Task copyImage(Uri from, Uri to) {
        // Both Uris are sent in one ImageCopyParams, and the call requires IMAGE_COPY.
        ImageCopyParams copyParams = new ImageCopyParams(from, to);
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new ImageServiceCall(copyParams, 13);
        builder.features = new Feature[]{ImageFeatures.IMAGE_COPY};
        builder.setFlag(false);
        builder.methodId = 7803;
        return super.execute(0, builder.build());
    }

    public final Task fetchStatus() {
        RequestBuilder builder = new RequestBuilder();
        builder.operation = new RemoteCall(0);
        builder.methodId = 1520;
        return super.execute(0, builder.build());
    }

    public final Task startAuthentication(Activity activity, SpanStack address) {
        CompletingCallback chimeraClientHelperCallback$CompletingCallback = new CompletingCallback(activity, 256);
        RequestBuilder builder = new RequestBuilder();
        // Only address.target is sent, so address must not be null, and the callback uses request
        // code 256, as start does.
        builder.operation = new PairServiceCall(address.target, chimeraClientHelperCallback$CompletingCallback, 9);
        builder.features = new Feature[]{TapAndPayFeatures.AUTHENTICATION};
        builder.methodId = 2121;
        return super.execute(1, builder.build());
    }
}
