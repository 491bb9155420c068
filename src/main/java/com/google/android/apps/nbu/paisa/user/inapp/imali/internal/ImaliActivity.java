/*
 * Runs a payment-request screen as an Android activity that shares its state with an
 * ImaliActivityPeer built from the injected component. The peer is created lazily, and only inside
 * onCreate. After that, each callback that needs it gets it through requirePeer, and the peer
 * reaches back to the superclass through its host and the superOnX methods at the end of the
 * class. A credential-capture result with request code 1 goes one of two ways. A non-empty
 * credential map is combined with the saved pre-fragment response, the params and caller info into
 * an ImaliPaymentRequest, which is shown in an ImaliPostFragment. An empty map, an error result or
 * any other result code ends the flow with a CANCELLED result. Intent state and the pre-fragment
 * response go into the saved-instance bundle and are read back in onCreate, and each traced
 * callback closes its trace scope on both normal and exceptional exit.
 */
package com.google.android.apps.nbu.paisa.user.inapp.imali.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.Collections;

import unnamed.ActivityLauncher;
import unnamed.ActivityTracer;
import unnamed.Address;
import unnamed.Amount;
import unnamed.AmountConverter;
import unnamed.AmountProto;
import unnamed.CallerInfo;
import unnamed.CallerInfos;
import unnamed.CaptureError;
import unnamed.CaptureErrorCode;
import unnamed.CapturedCredentials;
import unnamed.Checks;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentLifecycle;
import unnamed.ComponentLifecycleRegistry;
import unnamed.ContextWrappers;
import unnamed.CreationTimed;
import unnamed.CredentialMap;
import unnamed.DetailValue;
import unnamed.ErrorCode;
import unnamed.ErrorDetails;
import unnamed.ErrorInfo;
import unnamed.EventRegistry;
import unnamed.Extensions;
import unnamed.FeatureChecks;
import unnamed.FragmentChange;
import unnamed.FragmentExtensions;
import unnamed.FragmentPreparer;
import unnamed.FragmentProtoArgs;
import unnamed.HostEvent;
import unnamed.ImaliActivityBase;
import unnamed.ImaliActivityEntryPoint;
import unnamed.ImaliActivityPeer;
import unnamed.ImaliError;
import unnamed.ImaliEventListener;
import unnamed.ImaliParams;
import unnamed.ImaliPaymentRequest;
import unnamed.ImaliPostFragment;
import unnamed.Injector;
import unnamed.InjectorHost;
import unnamed.Injectors;
import unnamed.IntentExtensions;
import unnamed.IntentState;
import unnamed.LogStatement;
import unnamed.Maybe;
import unnamed.MerchantAccount;
import unnamed.MerchantInfo;
import unnamed.MessageBuilder;
import unnamed.Payload;
import unnamed.PeerHost;
import unnamed.PreFragmentSuccessResponse;
import unnamed.ProtoBundles;
import unnamed.ProtoEnum;
import unnamed.ProtoMessage;
import unnamed.ResultStatus;
import unnamed.RootViewHolder;
import unnamed.ThrowableUtils;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracing;
import unnamed.TransactionDetail;
import unnamed.TransactionInfo;
import unnamed.UiEvent;
import unnamed.VeIds;
import unnamed.VisualElementInfo;
import unnamed.VisualElements;

/**
 * InjectorHost, PeerHost and CreationTimed are served by androidInjector, getPeer and
 * getStartTimeMillis respectively.
 */
public final class ImaliActivity extends ImaliActivityBase implements
        InjectorHost,
        PeerHost,
        CreationTimed {
    // Store the trace manager.
    private final ActivityTracer tracer = new ActivityTracer(this);

    // Capture the time at instantiation.
    private final long startTimeMillis = SystemClock.elapsedRealtime();

    /**
     * Built once by createPeer and kept for the life of the activity; while it is null, getPeer
     * throws, and requirePeer builds it only during onCreate.
     */
    private ImaliActivityPeer peer;
    /**
     * Non-null only while attachBaseContext is running the superclass call, so
     * applyOverrideConfiguration has a context to use during that window.
     */
    private Context attachedContext;
    /**
     * True only from the start of onCreate to its last step; createPeer refuses to build the peer
     * whenever this is false.
     */
    private boolean created;

    /**
     * Created lazily by getLifecycle and always as a TracedLifecycleRegistry, which is what lets
     * onCreate cast it and attach the tracer.
     */
    private ComponentLifecycleRegistry lifecycleRegistry;

    /**
     * Set only after super.onDestroy returns normally; from then on getPeer throws, and createPeer
     * throws unless the activity is finishing.
     */
    private boolean destroyed;

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        // Falls back to the context handed to attachBaseContext while the base context is not set yet.
        Context base = getBaseContext();
        if(base == null) {
            base = attachedContext;
        }
        // The override is applied to the unwrapped or raw context first, then the superclass
        // records the same configuration for this activity.
        ContextWrappers.applyOverrideConfiguration(base, configuration);

        super.applyOverrideConfiguration(configuration);
    }

    /**
     * Handles the credential-capture result: request code UPI_REQUEST_CODE goes through three
     * branches by result code, and every other request code is passed only to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each traced callback follows one pattern: open a scope, run the body, and close the
        // scope afterwards; if the body throws, a failure in close is attached as suppressed so
        // the original exception is the one rethrown.
        TraceScope traceScope = tracer.traceOnActivityResult();
        try {
            ImaliActivityPeer peerM = requirePeer();
            // The superclass sees every result before the credential handling below, whatever the
            // request code.
            peerM.host.superOnActivityResult(requestCode, resultCode, data);
            LogStatement responseLog = (LogStatement) ImaliActivityPeer.logger.atInfo();
            responseLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                    "onActivityResult", 353, "ImaliActivityPeer.java");
            responseLog.log("Response code from Upi cred activity for result code %d is %d with data."
                    , requestCode, resultCode);
            // Results for any request code other than 1 stop here after the superclass call and
            // change no peer state.
            if (requestCode == UPI_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the CapturedCredentials message stored under
                    // RESULT_CAPTURED_UPI_CREDENTIALS in the result extras, parsed with the peer's
                    // extension registry.
                    CapturedCredentials captureUpiCredentialsResult =
                            (CapturedCredentials) ProtoBundles.getProto(data.getExtras(),
                                            RESULT_CAPTURED_UPI_CREDENTIALS,
                                            CapturedCredentials.DEFAULT,
                                            peerM.extensionRegistry);
                    LogStatement okLog = (LogStatement) ImaliActivityPeer.logger.atInfo();
                    okLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                            "onActivityResult", 368, "ImaliActivityPeer.java");
                    okLog.log("Capture upi credential result ok.");
                    CredentialMap capturedMap = captureUpiCredentialsResult.credentials;
                    // A null credentials field falls back to CredentialMap.DEFAULT, so an absent
                    // map counts as empty and takes the failure branch instead of starting the
                    // post fragment.
                    if (!Collections.unmodifiableMap(
                            (capturedMap == null ? CredentialMap.DEFAULT : capturedMap).entries).isEmpty()) {
                        LogStatement postLog = (LogStatement) ImaliActivityPeer.logger.atInfo();
                        postLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                                "onActivityResult", 375, "ImaliActivityPeer.java");
                        postLog.log("Starting post fragment...");
                        // The state changes before the request is built, so a save that happens
                        // later records POST_CREDENTIAL_CAPTURE rather than the earlier state.
                        peerM.state = IntentState.POST_CREDENTIAL_CAPTURE;

                        // Build the imali payment request and show it in the post fragment.
                        Checks.checkState(peerM.preFragmentResponse.isPresent(),
                                "PreFragmentSuccessResponse not present.");
                        LogStatement buildLog = (LogStatement) ImaliActivityPeer.logger.atInfo();
                        buildLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                                "startPostFragment", 442, "ImaliActivityPeer.java");
                        buildLog.log("Starting construction of imali payment request.");
                        // The pre-fragment response is required here; it is either set earlier in
                        // the flow or restored in onCreate from the saved bundle. A null
                        // transactionInfo is replaced by its DEFAULT, so the id read below never
                        // dereferences null.
                        TransactionInfo transactionInfo =
                                ((PreFragmentSuccessResponse) peerM.preFragmentResponse.get()).transactionInfo;
                        if (transactionInfo == null) {
                            transactionInfo = TransactionInfo.DEFAULT;
                        }
                        MerchantInfo merchantInfo =
                                ((PreFragmentSuccessResponse) peerM.preFragmentResponse.get()).merchantInfo;
                        if (merchantInfo == null) {
                            merchantInfo = MerchantInfo.DEFAULT;
                        }
                        // The builder starts from the DEFAULT request, and each field is written
                        // straight into builder.instance rather than through setters.
                        MessageBuilder builder = ImaliPaymentRequest.DEFAULT.newBuilder();
                        long transactionId = transactionInfo.id;
                        // Before each write, a shared builder is unshared by copyOnWrite and the
                        // flag cleared. instance is then read again so the write lands on the
                        // builder's current message rather than on one it still shares.
                        if (builder.shared) {
                            builder.copyOnWrite();
                            builder.shared = false;
                        }
                        ImaliPaymentRequest request = (ImaliPaymentRequest) builder.instance;
                        // Every field written below sets its own bit in request.bits: 1 for the
                        // id, 2 for the amount, 4 for the merchant address, 0x100 for the request
                        // id, 8 for the payload, 0x10 for credentials, 0x80 for the detail value
                        // and 0x20 for caller info.
                        request.bits = 1 | request.bits;
                        request.transactionId = transactionId;
                        AmountProto amountProto = peerM.params.amount;
                        // A null params amount is converted as AmountProto.DEFAULT, so
                        // AmountConverter always receives a message.
                        Amount amount = AmountConverter.convert(amountProto == null ? AmountProto.DEFAULT : amountProto);
                        if (builder.shared) {
                            builder.copyOnWrite();
                            builder.shared = false;
                        }
                        request = (ImaliPaymentRequest) builder.instance;
                        // getClass() throws NullPointerException on a null reference, so this line
                        // and the similar ones below stop the build if a value to be stored is
                        // null.
                        amount.getClass();
                        request.amount = amount;
                        request.bits |= 2;
                        MerchantAccount merchantAccount = merchantInfo.account;
                        // Each link in merchant account, then address, then value falls back to
                        // its DEFAULT, so a merchant without an account still yields
                        // Address.DEFAULT's value.
                        Address address = (merchantAccount == null ? MerchantAccount.DEFAULT : merchantAccount).address;
                        String merchantAddress = (address == null ? Address.DEFAULT : address).value;
                        if (builder.shared) {
                            builder.copyOnWrite();
                            builder.shared = false;
                        }
                        request = (ImaliPaymentRequest) builder.instance;
                        merchantAddress.getClass();
                        request.bits |= 4;
                        request.merchantAddress = merchantAddress;
                        // requestId and payload are taken from params with no DEFAULT fallback; a
                        // null in either throws at its getClass() check. No unsharing step is
                        // needed before them because the builder was unshared just above and
                        // nothing has shared it since.
                        ImaliParams params = peerM.params;
                        String requestId = params.requestId;
                        requestId.getClass();
                        request.bits |= 0x100;
                        request.requestId = requestId;
                        Payload payload = params.payload;
                        payload.getClass();
                        request.bits |= 8;
                        request.payload = payload;
                        // Credentials are read again from the capture result with a DEFAULT
                        // fallback, although the non-empty check above already guarantees a map
                        // with entries here.
                        CredentialMap credentials = captureUpiCredentialsResult.credentials;
                        if (credentials == null) {
                            credentials = CredentialMap.DEFAULT;
                        }
                        if (builder.shared) {
                            builder.copyOnWrite();
                            builder.shared = false;
                        }
                        request = (ImaliPaymentRequest) builder.instance;
                        credentials.getClass();
                        request.credentials = credentials;
                        request.bits |= 0x10;
                        // The detail is read as a TransactionDetail only when detailCase is 100.
                        // Any other case, for example 0, uses TransactionDetail.DEFAULT.value, and
                        // a null value there becomes DetailValue.DEFAULT.
                        DetailValue detailValue = (transactionInfo.detailCase == 100
                                ? (TransactionDetail) transactionInfo.detail
                                : TransactionDetail.DEFAULT).value;
                        if (detailValue == null) {
                            detailValue = DetailValue.DEFAULT;
                        }
                        if (builder.shared) {
                            builder.copyOnWrite();
                            builder.shared = false;
                        }
                        request = (ImaliPaymentRequest) builder.instance;
                        detailValue.getClass();
                        request.detailValue = detailValue;
                        request.bits |= 0x80;
                        // getCallingPackage reports the package that started this activity for a
                        // result, and null otherwise; it is passed together with the activity and
                        // its launching intent.
                        String callingPackage = peerM.activity.getCallingPackage();
                        Activity callingActivity = peerM.activity;
                        CallerInfo callerInfo =
                                CallerInfos.create(callingPackage, callingActivity, callingActivity.getIntent());
                        if (builder.shared) {
                            builder.copyOnWrite();
                            builder.shared = false;
                        }
                        request = (ImaliPaymentRequest) builder.instance;
                        callerInfo.getClass();
                        request.callerInfo = callerInfo;
                        request.bits |= 0x20;
                        // build() produces the finished request that becomes the fragment's proto
                        // argument.
                        ImaliPaymentRequest paymentRequest = (ImaliPaymentRequest) builder.build();
                        LogStatement callLog = (LogStatement) ImaliActivityPeer.logger.atInfo();
                        callLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                                "startPostFragment", 462, "ImaliActivityPeer.java");
                        callLog.log("Calling post fragment with imali payment request.");
                        Extensions extensions = peerM.extensions;
                        // The fragment is prepared, given the peer's extensions and the payment
                        // request as arguments, and only then swapped into the container through a
                        // committed fragment change.
                        ImaliPostFragment postFragment = new ImaliPostFragment();
                        FragmentPreparer.prepare(postFragment);
                        FragmentExtensions.set(postFragment, extensions);
                        FragmentProtoArgs.set(postFragment, paymentRequest);
                        FragmentChange change = peerM.activity.getSupportFragmentManager().beginChange();
                        change.replace(2131428561, postFragment);
                        change.commit();
                    } else {
                        // Credentials came back OK but with no entries: the flow is reported as
                        // failed and finished as cancelled.
                        LogStatement emptyLog = (LogStatement) ImaliActivityPeer.logger.atWarning();
                        emptyLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                                "onActivityResult", 382, "ImaliActivityPeer.java");
                        emptyLog.log("Upi credential map returned empty.");
                        // The failure is reported before the state is marked COMPLETED and the
                        // CANCELLED result handed to finishWith; all three exit branches keep this
                        // same order.
                        peerM.reportFailure(ImaliError.EMPTY_CREDENTIALS);
                        peerM.state = IntentState.COMPLETED;
                        peerM.finishWith(ImaliActivityPeer.resultOf(ResultStatus.CANCELLED));
                    }
                } else if (resultCode == Activity.RESULT_FIRST_USER) {
                    LogStatement errorLog = (LogStatement) ImaliActivityPeer.logger.atWarning();
                    errorLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                            "onActivityResult", 392, "ImaliActivityPeer.java");
                    errorLog.log("Upi credential activity finished with error.");
                    CaptureError captureError =
                            (CaptureError) ProtoBundles.getProto(data.getExtras(),
                                            RESULT_CAPTURED_UPI_CREDENTIALS,
                                            CaptureError.DEFAULT,
                                            peerM.extensionRegistry);
                    // Prefer the detailed error code, then the plain one, else unspecified.
                    ProtoEnum errorType;
                    // Three-way choice: if the result is ErrorDetails (resultCase 2) with bit 2
                    // set, its errorInfo code is used; if resultCase is 1, the integer result is
                    // looked up as a CaptureErrorCode; otherwise it is unspecified. For example,
                    // resultCase 1 with a number forNumber does not know gives null, which becomes
                    // CaptureErrorCode.ERROR_TYPE_UNSPECIFIED.
                    if (((captureError.resultCase == 2 ? (ErrorDetails) captureError.result : ErrorDetails.DEFAULT).bits
                            & 2) != 0) {
                        // errorInfo is read only after the bit check, and a null errorInfo still
                        // falls back to ErrorInfo.DEFAULT's code.
                        ErrorInfo errorInfo = (captureError.resultCase == 2
                                ? (ErrorDetails) captureError.result
                                : ErrorDetails.DEFAULT).errorInfo;
                        errorType = ErrorCode.forNumber((errorInfo == null ? ErrorInfo.DEFAULT : errorInfo).code);
                        if (errorType == null) {
                            errorType = ErrorCode.ERROR_TYPE_UNSPECIFIED;
                        }
                    } else if (captureError.resultCase == 1) {
                        errorType = CaptureErrorCode.forNumber(((Integer) captureError.result).intValue());
                        if (errorType == null) {
                            errorType = CaptureErrorCode.ERROR_TYPE_UNSPECIFIED;
                        }
                    } else {
                        errorType = CaptureErrorCode.ERROR_TYPE_UNSPECIFIED;
                    }
                    // Unlike the two other exit branches, this reports through reportError with
                    // the chosen code instead of reportFailure with a fixed ImaliError.
                    peerM.reportError(errorType);
                    peerM.state = IntentState.COMPLETED;
                    peerM.finishWith(ImaliActivityPeer.resultOf(ResultStatus.CANCELLED));
                } else {
                    // Every remaining result code, including RESULT_CANCELED from the system back
                    // action, is treated as a user cancellation.
                    LogStatement cancelLog = (LogStatement) ImaliActivityPeer.logger.atWarning();
                    cancelLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                            "onActivityResult", 412, "ImaliActivityPeer.java");
                    cancelLog.log("Upi credential activity cancelled.");
                    peerM.reportFailure(ImaliError.USER_CANCELLED);
                    peerM.state = IntentState.COMPLETED;
                    peerM.finishWith(ImaliActivityPeer.resultOf(ResultStatus.CANCELLED));
                }
            }
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * Back always ends the flow with a CANCELLED result, whatever the current state.
     * super.onBackPressed is not called; finishWith receives the result instead.
     */
    @Override
    public void onBackPressed() {
        TraceScope traceScope = tracer.traceOnBackPressed();
        try {
            ImaliActivityPeer peerM = requirePeer();
            LogStatement backLog = (LogStatement) ImaliActivityPeer.logger.atInfo();
            backLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                    "onBackPressed", 425, "ImaliActivityPeer.java");
            // The state is logged and also sent with the back-button event, so the tracked event
            // records the point in the flow where the user left.
            backLog.log("Back button pressed, current state: %s", peerM.state);

            // Track the user back navigation.
            peerM.eventTracker.track(
                    4,
                    UiEvent.create(VeIds.BACK_BUTTON, ImaliActivityPeer.describeState(peerM.state)),
                    VisualElements.of(peerM.activity));
            // Runs after the event is tracked, so the tracking call still sees the live activity.
            peerM.finishWith(ImaliActivityPeer.resultOf(ResultStatus.CANCELLED));
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * Builds the peer, hooks tracing into the lifecycle, runs startup, restores saved state and
     * sets up the view and event listener, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceScope traceScope = tracer.traceOnCreate();
        try {
            // Must be set before createPeer, which throws outside this window; it is cleared at
            // the end so later peer creation outside onCreate is rejected.
            created = true;
            createPeer();
            ((TracedLifecycleRegistry) getLifecycle()).addTracer(tracer);
            ((ComponentEntryPoint) generatedComponent()).activityStartup().run();
            // The peer already exists from the call above, so this returns it without rebuilding.
            ImaliActivityPeer peerM = requirePeer();
            // The superclass onCreate runs before any state restore or content view setup.
            peerM.host.superOnCreate(savedInstanceState);
            // The page visual element is attached with the request id, flow name and source name
            // from params plus the feature check for this activity.
            VisualElements.attach(
                    peerM.activity,
                    new VisualElementInfo(
                            VeIds.IMALI_PAGE,
                            peerM.params.requestId,
                            peerM.params.flowName,
                            peerM.params.sourceName,
                            FeatureChecks.isEnabled(peerM.activity)));
            // This runs only on a fresh start with kill background enabled, not on a recreate. It
            // launches KillBackgroundPaisaActivity with NEW_TASK and CLEAR_TASK flags.
            if (savedInstanceState == null && peerM.killBackgroundEnabled) {
                LogStatement killLog = (LogStatement) ImaliActivityPeer.logger.atInfo();
                killLog.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/ImaliActivityPeer",
                        "onCreate", 181, "ImaliActivityPeer.java");
                killLog.log("Kill background paisa is enabled.");
                Intent killBackgroundPaisaIntent =
                        new Intent(peerM.context, KillBackgroundPaisaActivity.class);
                killBackgroundPaisaIntent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                IntentExtensions.put(killBackgroundPaisaIntent, peerM.extensions);
                ActivityLauncher.start(peerM.context, killBackgroundPaisaIntent);
            }
            // On recreation, the saved state name is parsed back, and the pre-fragment response is
            // restored only if it was saved, matching onSaveInstanceState, which writes it only
            // when present.
            if (savedInstanceState != null) {
                peerM.state = IntentState.fromName(savedInstanceState.getString(KEY_INTENT_STATE));
                if (savedInstanceState.containsKey(KEY_PRE_FRAGMENT_SUCCESS_RESPONSE)) {
                    peerM.preFragmentResponse =
                            Maybe.of(
                                    (PreFragmentSuccessResponse)
                                            ProtoBundles.getProto(
                                                    savedInstanceState,
                                                    KEY_PRE_FRAGMENT_SUCCESS_RESPONSE,
                                                    PreFragmentSuccessResponse.DEFAULT,
                                                    peerM.extensionRegistry));
                }
            }
            // The layout is inflated after state is restored; the content root found next is then
            // stored on the RootViewHolder for this activity.
            peerM.activity.setContentView(2131624400);
            View contentView = findViewById(android.R.id.content);
            RootViewHolder.of(this).rootView = contentView;
            // Host events for this activity are routed to a listener bound to the same peer
            // instance built above.
            EventRegistry.register(this, HostEvent.class, new ImaliEventListener(this.peer));
            // Reached only when every step above succeeded; from here on the peer can only be
            // fetched, not created.
            created = false;
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * The destroyed flag is set after the superclass has torn down, so getPeer still works during
     * super.onDestroy and fails afterwards.
     */
    @Override
    protected void onDestroy() {
        TraceScope traceScope = tracer.traceOnDestroy();
        try {
            super.onDestroy();
            destroyed = true;
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * Saves the state by name and the pre-fragment response only when present; onCreate reads both
     * keys back.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        TraceScope traceScope = tracer.traceOnSaveInstanceState();
        try {
            ImaliActivityPeer peerM = requirePeer();
            peerM.host.superOnSaveInstanceState(bundle);
            // name() pairs with IntentState.fromName in onCreate, so the stored string round-trips
            // to the same state.
            bundle.putString(KEY_INTENT_STATE, peerM.state.name());
            if (peerM.preFragmentResponse.isPresent()) {
                ProtoBundles.putProto(bundle, KEY_PRE_FRAGMENT_SUCCESS_RESPONSE,
                        (ProtoMessage) peerM.preFragmentResponse.get());
            }
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * Returns the peer, creating it on the first call; outside onCreate this works only once the
     * peer already exists.
     */
    private ImaliActivityPeer requirePeer() {
        createPeer();
        return this.peer;
    }

    @Override
    public long getStartTimeMillis() {
        // Fixed at construction from elapsedRealtime, which counts from boot and is not moved by
        // wall-clock changes.
        return this.startTimeMillis;
    }

    /**
     * Wraps the incoming context before handing it to the superclass. The raw context is kept in
     * attachedContext only for the duration of that call, so an applyOverrideConfiguration made
     * before the base context is set still has a context to use.
     */
    @Override
    protected void attachBaseContext(Context context) {
        attachedContext = context;
        Context wrap = ContextWrappers.wrap(context);
        super.attachBaseContext(wrap);
        // Cleared afterwards so the raw context is not kept once the base context exists.
        attachedContext = null;
    }

    /**
     * Builds the peer once: the component is first obtained in its own trace section, then cast to
     * the entry point to get the peer, and finally the peer is pointed back at this activity as
     * its host.
     */
    private void createPeer() {
        if (this.peer == null) {
            // The peer may be built only inside onCreate; any earlier lifecycle call needing it
            // fails here.
            if (!created) {
                throw new IllegalStateException( "createPeer() called outside of onCreate");
            }
            // After destruction, a peer can still be built only while the activity is finishing.
            if (destroyed && !isFinishing()) {
                throw new IllegalStateException( "createPeer() called after destroyed.");
            }
            TraceSection traceScope = Tracing.beginSection("CreateComponent");
            try {
                // The call sits alone in its own trace section, so building the component is timed
                // apart from building the peer.
                generatedComponent();
            } catch (Throwable th) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
                throw th;
            }
            if (traceScope != null) {
                traceScope.close();
            }
            TraceSection traceScope2 = Tracing.beginSection("CreatePeer");
            try {
                ImaliActivityEntryPoint entryPoint;
                try {
                    // The component must implement the entry point; any other type is reported as
                    // an IllegalStateException carrying the cast error.
                    entryPoint = (ImaliActivityEntryPoint) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                this.peer = entryPoint.imaliActivityPeer();
            } catch (Throwable th3) {
                try {
                    traceScope2.close();
                } catch (Throwable th4) {
                    ThrowableUtils.addSuppressed(th3, th4);
                }
                throw th3;
            }
            if (traceScope2 != null) {
                traceScope2.close();
            }
            // Set last, after the peer exists, so the peer can reach the activity and its superOnX
            // methods through host.
            this.peer.host = this;
        }
    }

    // Bundle key of the saved intent state.
    private static final String KEY_INTENT_STATE = "key_intent_state";

    // Bundle key of the saved pre fragment success response.
    private static final String KEY_PRE_FRAGMENT_SUCCESS_RESPONSE = "key_pre_fragment_success_response";

    // Request code of the upi credential capture activity.
    private static final int UPI_REQUEST_CODE = 1;

    // Extras key of the upi credential capture result.
    private static final String RESULT_CAPTURED_UPI_CREDENTIALS = "result_captured_upi_credentials";

    @Override
    public Injector androidInjector() {
        // A new injector is created for this activity on each call.
        return Injectors.create(this);
    }

    @Override
    public ComponentLifecycle getLifecycle() {
        // Lazily creates the registry on first access, so getLifecycle can be called from any
        // point and always returns the same traced instance.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new TracedLifecycleRegistry(this);
        }

        return lifecycleRegistry;
    }

    @Override
    public Object getPeer() {
        // Unlike requirePeer, this never creates the peer; it only returns one already built and
        // not yet destroyed.
        if (this.peer == null) {
            throw new IllegalStateException( "peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException( "peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    public void invalidateOptionsMenu() {
        // The scope comes from a static method on ActivityTracer rather than from this activity's
        // tracer instance.
        TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu) {
        // Returns the superclass's result unchanged; the scope is closed before the return.
        TraceScope traceScope = tracer.traceOnCreatePanelMenu();
        boolean onCreatePanelMenu;
        try {
            onCreatePanelMenu = super.onCreatePanelMenu(i, menu);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return onCreatePanelMenu;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is passed to the tracer and then to the superclass; the peer is not
        // consulted.
        TraceScope traceScope = tracer.traceOnNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * The empty body means a night-mode change runs no code here, not even the superclass's
     * handling.
     */
    @Override
    protected void onNightModeChanged(int i) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns the superclass's decision unchanged; no menu items are handled here.
        TraceScope traceScope = tracer.traceOnOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return onOptionsItemSelected;
    }

    @Override
    protected void onPause() {
        // Only tracing is added around the superclass call; the peer is not involved.
        TraceScope traceScope = tracer.traceOnPause();
        try {
            super.onPause();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        // Only tracing is added around the superclass post-create step.
        TraceScope traceScope = tracer.traceOnPostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onPostResume() {
        // Only tracing is added around the superclass post-resume step.
        TraceScope traceScope = tracer.traceOnPostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go straight to the superclass, wrapped only in a trace scope.
        TraceScope traceScope = tracer.traceOnRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onResume() {
        // Only tracing is added around the superclass resume step.
        TraceScope traceScope = tracer.traceOnResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onStart() {
        // Only tracing is added around the superclass start step.
        TraceScope traceScope = tracer.traceOnStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onStop() {
        // Only tracing is added around the superclass stop step.
        TraceScope traceScope = tracer.traceOnStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns the superclass's navigate-up result unchanged after closing the trace scope.
        TraceScope traceScope = tracer.traceOnSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return onSupportNavigateUp;
    }

    // Let the peer reach the superclass implementations through its host.
    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Called by the peer through its host from onActivityResult, reaching the superclass
        // without re-entering the traced override.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        // Called from onCreate through the peer's host, so the superclass onCreate runs exactly
        // where that method places it.
        super.onCreate(savedInstanceState);
    }

    private void superOnSaveInstanceState(Bundle bundle) {
        // Called from onSaveInstanceState before the state and response keys are added to the same
        // bundle.
        super.onSaveInstanceState(bundle);
    }
}
