/*
 * Bridges a Flutter method channel to Android account and sign-in work. onAttachedToEngine builds
 * the AuthManager, an owners provider with its executors, and the channel; onMethodCall then sends
 * each method name to token, sign-in, add-account, account-settings or identity handling. Most
 * replies are sent later, by callbacks attached to futures that run on the shared executor, or by
 * AccountManager callbacks. The last signed-in account is kept as JSON under one SharedPreferences
 * key: saveAccountData writes it, loadSavedAccountData reads it and clearSavedAccountData removes
 * it, each while holding the plugin's lock. Activity-bound methods depend on the activity attached
 * through the ActivityAware callbacks, which also hand it to AuthManager.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import j$.util.Objects;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * SsoAuthPlugin exposes account and sign-in methods to Flutter over the
 * "plugins.flutter.io/sso_auth" channel.
 */
public final class SsoAuthPlugin
        implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
    /**
     * Shared logger; the error paths in this class tag their entries with "flutter".
     */
    public static final LoggerFactory logger =
            LoggerFactory.forClassName("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin");

    /**
     * Created in onAttachedToEngine and given the plugin executor; it holds the sign-in client,
     * the scopes and the current activity, and it receives activity results while an activity is
     * attached.
     */
    public AuthManager authManager;
    /** Runs named account operations such as sign-out; set by the host that provides one. */
    public AuthContext accountHelper;
    /**
     * Supplies the owner ids that getIdentities turns into identities; set on engine attach and
     * set to null on engine detach.
     */
    public OwnersProvider ownersProvider;
    /**
     * Application context, used for SharedPreferences and the UserManager lookup; it is set on
     * engine attach, so the preference methods need the engine attached first.
     */
    private Application application;
    /**
     * Non-null only between attachActivity and detachActivity; the add-account flow checks it
     * before use.
     */
    @Nullable
    private Activity activity;
    // Caches the identity future for a short time to reduce the delay of getIdentities.
    public final TokenCache tokenCache = new TokenCache();
    public MethodChannel channel;
    /**
     * Kept so that detachActivity removes authManager as a result listener from the same binding
     * it was added to.
     */
    @Nullable
    private ActivityPluginBinding activityBinding;
    /**
     * One executor for plugin futures and their listeners; it is also passed to AuthManager and to
     * the owners components.
     */
    public final ListeningExecutorService executor =
            new ExecutorServiceWrapper(Schedulers.executor);
    /**
     * Holds the exact instance registered with the owners provider, so that removeListener on
     * detach matches it.
     */
    @Nullable
    private AccountListener listener;

    /**
     * Records the activity and its binding, registers authManager for activity results and gives
     * it the activity; used both on first attach and on reattach after a configuration change.
     */
    private void attachActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        activityBinding = binding;
        binding.addActivityResultListener(authManager);
        authManager.activity = activity;
    }

    /**
     * Undoes attachActivity; the binding is read before it is cleared because the result listener
     * has to be removed from it.
     */
    private void detachActivity() {
        activity = null;
        activityBinding.removeActivityResultListener(authManager);
        activityBinding = null;
        authManager.activity = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    /**
     * A configuration change detaches and later reattaches through the same helpers, so
     * authManager does not keep the old activity.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
        detachActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        detachActivity();
    }

    /**
     * Map communication error code to Flutter codes.
     *
     * @param code original code sent from native SDKs
     * @return code that Flutter expects
     */
    @NonNull
    public String mapErrorCode(@NonNull String code) {
        // Codes meaning the stored account can no longer be used (sign-in required, sign-in
        // failed, failed recovery, and any unknown code) also clear the saved account data, so a
        // later silentlySignInV2 finds none. Network, cancel and user-recoverable codes keep the
        // data. For example, "sign_in_canceled" returns "errorUserCanceled" and keeps the data,
        // while an unknown "foo" is logged, clears the data and is returned unchanged.
        String flutterCode = null;
        switch (code) {
            case "network_error":
                flutterCode = "errorNetworkServer";
                break;
            case "sign_in_required":
                flutterCode = "errorSignInRequired";
                // clear cached account data
                clearSavedAccountData();
                break;
            case "sign_in_failed":
                flutterCode = "errorSignInFailed";
                // clear cached account data
                clearSavedAccountData();
                break;
            case "failed_to_recover_auth":
                flutterCode = code;
                // clear cached account data
                clearSavedAccountData();
                break;
            case "sign_in_canceled":
                flutterCode = "errorUserCanceled";
                break;
            case "user_recoverable_auth":
                flutterCode = code;
                break;
            // "exception" and "status" are only logged and mapped to fixed codes; the saved data
            // is kept.
            case "exception":
                logger.atError()
                        .with(LogTags.TAG, "flutter")
                        .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                "handleErrorCode", 617, "SSOAuthPlugin.java")
                        .log("Unhandled error code: %s", "errorException");
                flutterCode = "errorException";
                break;
            case "status":
                logger.atError()
                        .with(LogTags.TAG, "flutter")
                        .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                "handleErrorCode", 621, "SSOAuthPlugin.java")
                        .log("Unhandled error code: %s", "errorStatus");
                flutterCode = "errorStatus";
                break;
            default:
                logger.atError()
                        .with(LogTags.TAG, "flutter")
                        .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                "handleErrorCode", 640, "SSOAuthPlugin.java")
                        .log("Unhandled error code: %s, removing account data...", code);
                clearSavedAccountData();
                flutterCode = code;
        }

        return flutterCode;
    }

    /**
     * Checks cached account is still valid
     *
     * @param savedAccountData cached account data to be checked
     * @param callback         callback to reflect the validation result
     */
    private void checkAccount(Map savedAccountData, AuthCallback callback) {
        // The map must contain an email, or this throws before any work starts. The check runs on
        // the executor, and AccountCheckCallback carries its outcome, together with the email, to
        // the given callback on the same executor.
        String email = (String) savedAccountData.get("email");
        Objects.requireNonNull(email);
        Future2 checkAccount = executor.submit(new PluginCallable(this, 7));
        checkAccount.addListener(
                new ResultListener2(checkAccount, new AccountCheckCallback(email, callback, 0)),
                executor);
    }

    /**
     * Reads and parses while holding the plugin lock, so the read cannot interleave with
     * saveAccountData or clearSavedAccountData. A RuntimeException during the read or the parse is
     * logged, the stored entry is removed and null is returned, so a corrupt value does not make
     * every later read fail.
     */
    protected Map<String, Object> loadSavedAccountData() {
        Map<String, Object> savedAccountData = null;
        synchronized (this) {
            try {
                // Retrieve account data from SharedPreferences.
                SharedPreferences preferences =
                        application.getSharedPreferences(
                                "com.google.android.flutter.plugins.ssoauth", Context.MODE_PRIVATE);
                String cachedAccountJson =
                        preferences.getString("account_data", /* defValue= */ null);
                // The anonymous subclass captures the generic Map<String, Object> type for the
                // JSON codec.
                Type type = new TypeToken<Map<String, Object>>() {
                }.type;
                JsonCodec parser = new JsonCodec();
                savedAccountData =
                        (Map<String, Object>)
                                parser.fromJson(cachedAccountJson, new TypeToken<>(type));
            } catch (RuntimeException e) {
                // clearSavedAccountData locks this again while the lock is already held; that
                // works because Java monitors are reentrant.
                LogHelper.logWithCause(
                        logger.atError().with(LogTags.TAG, "flutter"),
                        "Failed to get cached account data from SharedPreferences: ",
                        "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                        "getSavedAccountData", '\u0259', "SSOAuthPlugin.java", e);
                // Clear the cached data after a read failure.
                clearSavedAccountData();
            }
        }
        return savedAccountData;
    }

    /**
     * Sends the result of the getIdentities future to the channel result on the executor; the
     * getIdentities method call uses it when no recent cached future exists.
     */
    public void fetchRecommendedIdentity(MethodChannel.Result result) {
        ArrayUtils.addCallback(getIdentities(),
                new MethodResultCallback(result, 20),
                executor);
    }

    /**
     * Chains the owner-id lookup into an identity transform. Any Throwable from either stage is
     * passed to FallbackFunction, and its outcome completes the chain.
     */
    public ChainedFuture getIdentities() {
        return ChainedFuture.from(ownersProvider.getOwnerIds())
                .transform(new IdentityFunction(2), executor)
                .catching(Throwable.class, new FallbackFunction(this, 1), executor);
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        authManager =
                new AuthManager(context, executor);
        // The owners components get the application context and the plugin executor. The null
        // checks below only fill gaps: because the plugin executor is set, the first block is
        // skipped, and only a missing scheduled executor gets created here.
        OwnersComponents ownersComponents = new OwnersComponents();
        ownersComponents.context = context.getApplicationContext();
        ownersComponents.executor =
                executor; // If we have our own executor refer to it directly
        Objects.requireNonNull(ownersComponents.context);
        // Fallback order for the executor: an existing scheduled executor, otherwise a cached
        // thread pool built with the components' thread factory.
        if (ownersComponents.executor == null) {
            ExecutorService scheduledExecutor = ownersComponents.scheduledExecutor;
            ownersComponents.executor = scheduledExecutor == null
                    ? Executors.newCachedThreadPool(
                            (ThreadFactory) ownersComponents.threadFactorySupplier.get())
                    : scheduledExecutor;
        }
        if (ownersComponents.scheduledExecutor == null) {
            ownersComponents.scheduledExecutor = Executors.newSingleThreadScheduledExecutor(
                    (ThreadFactory) ownersComponents.threadFactorySupplier.get());
        }
        // The provider builds its components later, through a supplier, and runs on the
        // components' executor.
        OwnersProvider ownersProviderFromOwnersComponents = new DeferredOwnersProvider(
                ownersComponents.executor,
                new ComponentsSupplier(ownersComponents, 2));
        channel = new MethodChannel(messenger, "plugins.flutter.io/sso_auth");
        application = ((Application) context.getApplicationContext());
        ownersProvider = ownersProviderFromOwnersComponents;
        // The accounts listener holds this plugin so that owner changes can reach it;
        // onDetachedFromEngine removes it.
        listener = new SsoAccountsListener(this);
        ownersProvider.addListener(listener);
        // The handler is registered last, so channel calls arrive only after every field above has
        // been set.
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Mirrors attach: the same listener instance is unregistered before references are
        // dropped, and clearing the handler stops calls from reaching the fields that are set to
        // null here.
        ownersProvider.removeListener(listener);
        listener = null;
        channel.setMethodCallHandler(null);
        channel = null;
        ownersProvider = null;
    }

    /**
     * Removes only the account entry. apply writes to disk asynchronously, but the in-memory
     * preferences show the removal at once.
     */
    public synchronized void clearSavedAccountData() {
        SharedPreferences preferences =
                application.getSharedPreferences("com.google.android.flutter.plugins.ssoauth",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("account_data");
        editor.apply();
    }

    /**
     * getResult blocks until the future completes. A non-Google account type becomes an error; an
     * empty account name or a cancel gives a null success. Otherwise the new account is looked up
     * on the executor, and StateCallback completes the result.
     */
    public void handleAddAccountResult(final MethodChannel.Result result,
                                       AccountManagerFuture<Bundle> accountManagerFuture) {
        try {
            Bundle bundle = accountManagerFuture.getResult();
            String accountType = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
            // Was a Google account added?
            if (!Objects.equals(accountType, "com.google")) {
                result.error(
                        "WRONG_ACCOUNT_TYPE",
                        String.format("Non-Google account type %s returned", accountType),
                        null);
                return;
            }

            String accountName = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);
            if (TextUtils.isEmpty(accountName)) {
                // No account name was returned.
                result.success(null);
                return;
            }

            // Look up the newly added account in the background.
            ListeningExecutorService newAccountBackfillService = executor;
            Future2 newAccountOwnerFuture =
                    newAccountBackfillService.submit(
                            new TaskCallable(this, accountName, 6));

            ArrayUtils.addCallback(
                    newAccountOwnerFuture,
                    new StateCallback(result, 1),
                    newAccountBackfillService);
        } catch (AuthenticatorException | IOException e) {
            // Authenticator and I/O failures use the exception's class name as the error code and
            // pass the exception as the details.
            result.error(e.getClass().getName(), e.getMessage(), e);
        } catch (OperationCanceledException e) {
            // Account addition was cancelled.
            result.success(null);
        }
    }

    /**
     * The identity is saved before the token request starts. retval is a separate copy, so
     * anything the callback adds to it does not change the caller's map. The token is requested
     * with recovery turned off (false).
     */
    public void silentSignIn(Map<String, Object> identity, MethodChannel.Result result) {
        HashMap<String, Object> retval = new HashMap<>(identity);

        this.saveAccountData(identity);

        String accountName = (String) identity.get("email");
        authManager.getToken(
                new SilentSignInTokenCallback(this, result, retval, result),
                accountName,
                false);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull final MethodChannel.Result result) {
        String method = call.method;
        switch (method) {
            case "init":
                // init has to run before signInV2, because it builds authManager's sign-in client.
                // Each scope is requested on top of the chosen option's defaults, and the list is
                // also stored on authManager. An unknown signInOption, or any other
                // RuntimeException, becomes an "exception" error.
                List<String> scopes = (List<String>) call.argument("scopes");
                String signInOption = (String) call.argument("signInOption");
                try {
                    SignInOptionsBuilder optionsBuilder;
                    switch (signInOption) {
                        case "SignInOption.standard":
                            optionsBuilder = new SignInOptionsBuilder(GoogleSignInOptions.f);
                            optionsBuilder.scopes.add(GoogleSignInOptions.b);
                            break;
                        case "SignInOption.games":
                            optionsBuilder = new SignInOptionsBuilder(GoogleSignInOptions.g);
                            break;
                        default:
                            throw new IllegalStateException("Unknown signInOption");
                    }
                    for (String scope : scopes) {
                        optionsBuilder.requestScopes(new Scope(1, scope));
                    }
                    authManager.scopes = scopes;
                    authManager.signInClient =
                            new SignInClient(authManager.context, optionsBuilder.build());
                    result.success(/* value= */ null);
                } catch (RuntimeException e) {
                    result.error("exception", e.getMessage(), e);
                }
                break;
            case "getToken":
                String accountName = (String) call.argument("email");
                // The value is unboxed straight from the arguments, so the call must send a bool.
                boolean shouldRecoverAuth = (call.argument("shouldRecoverAuth"));
                authManager.getToken(
                        new TokenCallback(result, result),
                        accountName,
                        shouldRecoverAuth);
                break;
            case "launchManageAccountsFlowMethod":
                // Opens the system sync settings with FLAG_ACTIVITY_NEW_TASK and answers success
                // at once, without waiting for the user.
                Intent intent = new Intent(Settings.ACTION_SYNC_SETTINGS)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                result.success(/* value= */ null);
                break;

            case "launchManageMyAccountFlowMethod":
                // A missing email throws before anything is launched. The settings screen is
                // started for a result, and the reply is sent immediately without waiting for it.
                String accountName2 = (String) call.argument("email");
                if (accountName2 == null) {
                    throw new NullPointerException("Null accountName");
                }

                activity.startActivityForResult(new Intent("com.google.android.gms.accountsettings.action.VIEW_SETTINGS")
                        .setPackage("com.google.android.gms").putExtra("extra.screenId", 1)
                        .putExtra("extra.utmSource", "OG")
                        .putExtra("extra.accountName", new AccountNameHolder(accountName2).accountName), 51332);
                result.success(/* value= */ null);
                break;
            case "validateAccountExists":
                // The call's arguments are the cached account map itself, and it must contain an
                // email.
                Map<String, Object> cachedAccount = (Map<String, Object>) call.arguments();
                checkAccount(cachedAccount, new ValidateAccountCallback(this, result, cachedAccount));
                break;
            case "launchAddAccountFlowMethod":
                String requestedEmailToAdd = (String) call.argument("email");

                // Demo users are turned away before the activity check, so they get DEMO_USER even
                // when no activity is attached.
                if (application.getSystemService(UserManager.class).isDemoUser()) {
                    result.error(/* errorCode= */ "DEMO_USER",
                            /* errorMessage= */ "Demo users cannot add accounts",
                            /* errorDetails= */ null);
                    break;
                }

                // An activity is required to show the account addition flow.
                if (activity == null) {
                    result.error(
                            "ACTIVITY_UNAVAILABLE", "Flutter app must be running",
                            /* errorDetails= */ null);
                    break;
                }

                AccountManager accountManager =
                        (AccountManager) activity.getSystemService(
                                Context.ACCOUNT_SERVICE);

                // These options go to the Google authenticator; authAccount is added only when the
                // requested email is non-empty.
                Bundle parameters = new Bundle();
                parameters.putBoolean("allowSkip", false);
                if (!TextUtils.isEmpty(requestedEmailToAdd)) {
                    parameters.putString("authAccount", requestedEmailToAdd);
                }

                // With a null handler, AccountManager runs the callback on the main thread.
                accountManager.addAccount(
                        /* accountType= */ "com.google",
                        /* authTokenType= */ "oauthlogin",
                        /* requiredFeatures= */ null,
                        /* options= */ parameters,
                        /* activity= */ activity,
                        new AccountFutureCallback(this, result, 0), /* handler= */ null);
                break;
            case "switchToIdentityV2":
                // A null identity is stored through saveAccountData(null), and account_unavailable
                // is answered at once. Otherwise the identity is validated first, and
                // SwitchIdentityCallback decides the reply, using retval1.
                Map<String, Object> identity = (Map<String, Object>) call.arguments();
                Map<String, Object> retval1 = new HashMap<>();

                if (identity == null) {
                    this.saveAccountData(null);
                    retval1.put("account_state", "account_unavailable");
                    result.success(retval1);
                } else {
                    checkAccount(
                            identity,
                            new SwitchIdentityCallback(this, identity, result,
                                    retval1));
                }
                break;
            case "signInV2":
                // Needs an attached activity and a client built by init. The callback is created
                // before the activity check, so a missing activity throws out of onMethodCall.
                // startOperation registers the pending sign-in with authManager before the intent
                // is launched.
                HashMap<String, Object> retval = new HashMap<>();
                SignInCallback signInCallback = new SignInCallback(this, result, result, retval);
                if (authManager.activity == null) {
                    throw new IllegalStateException("signIn needs a foreground activity");
                }
                authManager.startOperation("signIn", signInCallback,
                        null);
                SignInClient signInClient = authManager.signInClient;
                Context clientContext = signInClient.context;
                int implementation = signInClient.getImplementation();
                Intent signInIntent;
                // The implementation value is lowered by one, so 3 selects the APPAUTH_SIGN_IN
                // action and 4 the plain sign-in intent; for example, 4 becomes case 3 and keeps
                // the intent's own action. Any other value gets the NO_IMPL action. All three
                // start from the same intent.
                switch (implementation - 1) {
                    case 2:
                        SignInIntents.logger.debug("getFallbackSignInIntent()");
                        signInIntent = SignInIntents.createSignInIntent(clientContext,
                                (GoogleSignInOptions) signInClient.options);
                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    case 3:
                        signInIntent = SignInIntents.createSignInIntent(clientContext,
                                (GoogleSignInOptions) signInClient.options);
                        break;
                    default:
                        SignInIntents.logger.debug("getNoImplementationSignInIntent()");
                        signInIntent = SignInIntents.createSignInIntent(clientContext,
                                (GoogleSignInOptions) signInClient.options);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                }
                authManager.activity.startActivityForResult(signInIntent, 53293);
                break;
            case "silentlySignInV2":
                boolean allow_automatic_account_selection =
                        (Boolean) call.argument("allow_automatic_account_selection");

                HashMap<String, Object> retval2 = new HashMap<>();
                // With no saved account, the callback's onAccountMissing runs at once on this
                // thread; otherwise the saved account is checked first. The automatic-selection
                // flag goes to SilentSignInCallback.
                Map<String, Object> identity2 = loadSavedAccountData();

                AuthCallback callback =
                        new SilentSignInCallback(
                                this, identity2, result, allow_automatic_account_selection,
                                retval2);
                if (identity2 == null) {
                    callback.onAccountMissing();
                } else {
                    checkAccount(identity2, callback);
                }
                break;
            case "getAuthTokenUrl":
                String accountName3 = (String) call.argument("email");
                String originalUrl = (String) call.argument("originalUrl");

                // An activity is required to request the token.
                if (authManager.activity == null) {
                    result.error(
                            "ACTIVITY_UNAVAILABLE", "Flutter app must be running",
                            /* errorDetails= */ null);
                    break;
                }

                AccountManager accountManager3 =
                        (AccountManager) authManager.activity.getSystemService(
                                Context.ACCOUNT_SERVICE);

                Account account3 = new Account(accountName3, "com.google");
                String options =
                        String.format(
                                Locale.ROOT,
                                "weblogin:service=%s&continue=%s",
                                "gaia",
                                Uri.encode(originalUrl));
                // This AccountFutureCallback receives the AccountManager as well as the result;
                // with a null handler, it runs on the main thread.
                accountManager3.getAuthToken(
                        account3,
                        options,
                        /* options= */ null,
                        authManager.activity,
                        new AccountFutureCallback(result, accountManager3, 1),
                        /* handler= */ null);
                break;
            case "getIdentities":
                // A cached future is reused only if it was stored less than 10000 ms ago: one
                // cached 4 s ago is reused, while one cached 12 s ago falls through to a fresh
                // fetch. The cache is emptied in either case, so a cached future serves at most
                // one call.
                TokenCache cache = tokenCache;
                @Nullable
                ContextHolder2 cachedIdentities = (ContextHolder2) cache.cached;
                @Nullable
                Future2 futureFromCache =
                        cachedIdentities != null
                                && ((ElapsedTimer) cachedIdentities.stopwatch).elapsed(TimeUnit.MILLISECONDS)
                                < 10000L
                                ? (Future2) ((ContextHolder2) cache.cached).future
                                : null;
                cache.cached =
                        null;
                if (futureFromCache == null) {
                    fetchRecommendedIdentity(result);
                } else {
                    Future2 finalFutureFromCache = futureFromCache;
                    finalFutureFromCache.addListener(
                            new ResultListener2(finalFutureFromCache, new MethodResultCallback(result, 20)),
                            executor);
                }
                break;
            case "hashedUserID":
                result.notImplemented();
                break;
            case "getRecommendedIdentity":
                // Computes identities fresh and never reads tokenCache; the reply goes through
                // MethodResultCallback with 19 rather than the 20 used by getIdentities.
                Future2 future = getIdentities();
                future.addListener(
                        new ResultListener2(future, new MethodResultCallback(result,
                                19)), executor);
                break;
            case "clearAuthCache":
                // The clearing task is queued on authManager's token cache and runs on
                // authManager's executor; the reply listener uses that same executor.
                String token = (String) call.argument("token");
                Future2 future2 =
                        authManager.tokenCache.enqueue(
                                new TaskCallable(
                                        authManager, token, 3), authManager.executor);
                future2.addListener(
                        new ResultListener2(future2, new MethodResultCallback(result,
                                18)), authManager.executor);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Serializes the map to JSON and stores it under account_data while holding the plugin lock,
     * so the write cannot interleave with a read or a clear. switchToIdentityV2 passes null here,
     * which goes through the same serialization. An IOException from the writer is rethrown
     * unchecked as JsonException.
     */
    protected void saveAccountData(Map retval) {
        synchronized (this) {
            // Store account data in SharedPreferences.
            SharedPreferences preferences =
                    application.getSharedPreferences("com.google.android.flutter.plugins.ssoauth",
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            Type type = new TypeToken<Map<String, Object>>() {
            }.type;
            JsonCodec generator = new JsonCodec();
            StringBuilder stringBuilder = new StringBuilder();

            try {
                generator.toJson(retval, type,
                        generator.newJsonWriter(new StringBuilderWriter(stringBuilder)));
            } catch (IOException e) {
                throw new JsonException(e);
            }
            String json = stringBuilder.toString();

            // apply writes to disk asynchronously, but loadSavedAccountData sees the new value at
            // once through the in-memory preferences.
            editor.putString("account_data", json);
            editor.apply();
        }
    }
}
