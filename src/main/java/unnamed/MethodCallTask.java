/*
 * Performs one background operation per instance, picked by the integer kind fixed at
 * construction, with call() casting source and input to whatever that branch needs. Most branches
 * read named arguments from a Flutter MethodCall held in input and forward them to services
 * reached through a PushMessagingApis source: thread creation, queries, state updates, deletion,
 * group lookup and notification preferences. Other branches reserve a unique file in the public
 * Downloads directory, fetch or clear OAuth tokens, build account and app-info maps, send a URI
 * request, build a promotion, or update an account's stored state. Callers must pair each kind
 * with matching source and input types, since a mismatch surfaces as a ClassCastException inside
 * call().
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import io.flutter.plugin.common.MethodCall;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

/** Runs one of several background tasks, chosen by {@code kind}. */
public final class MethodCallTask implements Callable {

  /**
   * Argument of the task: a MethodCall for most PushMessagingApis kinds, otherwise a string,
   * request holder, account or async value, depending on kind.
   */
  public final Object input;
  public final Object source;
  /**
   * Branch selector read by call(); any value outside 0 to 19 falls through to the default
   * account-state update.
   */
  private final int kind;

  /**
   * Creates an instance.
   *
   * @param source The object the task works on.
   * @param input The argument of the task.
   * @param kind Selects the task to run.
   */
  public MethodCallTask(Object source, Object input, int kind) {
    this.kind = kind;
    this.source = source;
    this.input = input;
  }

  @Override
  public final Object call() throws Exception {
    int kind = this.kind;
    switch (kind) {
      case 0:
        {
          // Kind 0 creates a thread, with optional arguments given defaults rather than failing: a
          // missing or empty accountName yields NoAccount, a missing expirationTimestampUsec
          // yields 0, and a missing timeout yields TimeoutOption.none().
          MethodCall methodCall = (MethodCall) this.input;
          Number expirationTimestamp = (Number) methodCall.argument("expirationTimestampUsec");
          Number timeout = (Number) methodCall.argument("timeout");
          String accountName = (String) methodCall.argument("accountName");
          AccountRepresentation account =
              TextUtils.isEmpty(accountName) ? NoAccount.INSTANCE : new NamedAccount(accountName);
          String threadId = (String) methodCall.argument("threadId");
          String typeId = (String) methodCall.argument("typeId");
          // androidSdkMessage must be present because its length is read directly, while payload
          // below is parsed only when it is non-null.
          byte[] sdkMessageBytes = (byte[]) methodCall.argument("androidSdkMessage");
          ProtoExtensionRegistry registry = ProtoExtensionRegistry.empty();
          ProtoMessage2 parsedSdkMessage =
              ProtoMessage.parseFrom(
                  AndroidSdkMessage.DEFAULT_INSTANCE,
                  sdkMessageBytes,
                  0,
                  sdkMessageBytes.length,
                  registry);
          ProtoMessage.checkInitialized(parsedSdkMessage);
          AndroidSdkMessage sdkMessage = (AndroidSdkMessage) parsedSdkMessage;
          Long expiration = expirationTimestamp == null ? 0L : expirationTimestamp.longValue();
          byte[] payloadBytes = (byte[]) methodCall.argument("payload");
          PayloadMessage payload = null;
          if (payloadBytes != null) {
            ProtoExtensionRegistry payloadRegistry = ProtoExtensionRegistry.empty();
            int length = payloadBytes.length;
            ProtoMessage2 parsedPayload =
                ProtoMessage.parseFrom(
                    PayloadMessage.DEFAULT_INSTANCE, payloadBytes, 0, length, payloadRegistry);
            ProtoMessage.checkInitialized(parsedPayload);
            payload = (PayloadMessage) parsedPayload;
          }
          TimeoutOption timeoutOption =
              timeout == null ? TimeoutOption.none() : TimeoutOption.of(timeout.longValue());
          // The threads API is read from an OptionalValue and cast without a presence check, so
          // this kind needs the provider to hold a value.
          ThreadsApi threadsApi =
              (ThreadsApi)
                  ((OptionalValue) ((PushMessagingApis) this.source).threadsApiProvider).value;
          // The creation task is handed to BlockingRunner.runBlocking and its result is cast to
          // String as the reply.
          return (String)
              BlockingRunner.runBlocking(
                  new ThreadCreationTask(
                      threadsApi,
                      account,
                      threadId,
                      typeId,
                      sdkMessage,
                      expiration,
                      payload,
                      timeoutOption,
                      null));
        }
      case 1:
        {
          // Kind 1 builds a query from the stored component pair and the input string, and runs it
          // against the pair's second element as the QueryRunner.
          Object queryComponents = ((PushMessagingApis) this.source).threadQuery;
          String query = (String) this.input;
          ObjectPair pair = (ObjectPair) queryComponents;
          return (QueryResult) new ThreadQueryBuilder(pair, query).build((QueryRunner) pair.second);
        }
      case 2:
        {
          // Kind 2 fetches inbox threads for the named account; unlike kind 0, an empty name is
          // not replaced with NoAccount.
          String accountName = (String) ((MethodCall) this.input).argument("accountName");
          NamedAccount account = new NamedAccount(accountName);
          return ((PushMessagingApis) this.source).inboxListeners.fetch(account);
        }
      case 3:
        {
          MethodCall methodCall = (MethodCall) this.input;
          String accountName = (String) methodCall.argument("accountName");
          // Each versioned identifier sent from Dart is converted element by element with
          // ConversionFunction; an empty result is rejected further down.
          List identifiers =
              ListUtil.transform(
                  (List) methodCall.argument("versionedIdentifiers"), new ConversionFunction(13));
          byte[] updateBytes = (byte[]) methodCall.argument("threadStateUpdate");
          ProtoExtensionRegistry registry = ProtoExtensionRegistry.empty();
          ProtoMessage2 parsedUpdate =
              ProtoMessage.parseFrom(
                  ThreadStateUpdate.DEFAULT_INSTANCE, updateBytes, 0, updateBytes.length, registry);
          ProtoMessage.checkInitialized(parsedUpdate);
          ThreadStateUpdate update = (ThreadStateUpdate) parsedUpdate;
          ObjectPair updater = ((PushMessagingApis) this.source).threadStateUpdater;
          NamedAccount account = null;
          if (accountName != null) {
            account = new NamedAccount(accountName);
          }
          // Validation runs only after this background-thread assertion, and checks go account,
          // then identifiers, then update, so the first missing item decides the failure reason;
          // failures are returned as OperationResult values, not thrown.
          ThreadAssertions.assertBackgroundThread();
          OperationResult updateResult;
          if (account == null) {
            updateResult =
                OperationResult.failure(new IllegalArgumentException("Account must be provided."));
          } else if (identifiers.isEmpty()) {
            updateResult =
                OperationResult.failure(
                    new IllegalArgumentException("List of threads can't be null/empty."));
          } else if (update == null) {
            updateResult =
                OperationResult.failure(
                    new IllegalArgumentException("ThreadStateUpdate can't be null"));
          } else {
            Account2 resolvedAccount;
            try {
              // If the account cannot be resolved, the AccountLookupException is returned as a
              // failure result at once, and the handler is never called.
              resolvedAccount = ((AccountResolver) updater.second).resolve(account);
            } catch (AccountLookupException e) {
              return OperationResult.failure(e);
            }
            Object handler = updater.first;
            // Threads affected by this update are marked DISMISSED_BY_API, and the update goes to
            // the pair's first element with the resolved account and the converted identifiers.
            RemovalInfoBuilder removalInfo = new RemovalInfoBuilder();
            removalInfo.setReason(RemovalReason.DISMISSED_BY_API);
            ((ThreadUpdateHandler) handler)
                .updateThreads(resolvedAccount, update, "", 4, removalInfo.build(), identifiers);
            updateResult = OperationResult.SUCCESS;
          }
          return updateResult;
        }
      case 4:
        {
          // Kind 4 fetches only the listed thread IDs for the account, rather than the whole inbox
          // as in kind 2.
          MethodCall methodCall = (MethodCall) this.input;
          String accountName = (String) methodCall.argument("accountName");
          List threadIds = (List) methodCall.argument("threadIds");
          NamedAccount account = new NamedAccount(accountName);
          return ((PushMessagingApis) this.source).inboxListeners.fetchByIds(account, threadIds);
        }
      case 5:
        {
          // Kind 5 deletes the listed threads from the thread store and returns null on success.
          MethodCall methodCall = (MethodCall) this.input;
          String accountName = (String) methodCall.argument("accountName");
          List threadIds = (List) methodCall.argument("threadIds");
          Object source = this.source;
          try {
            ((PushMessagingApis) source).threadStore.deleteThreads(accountName, threadIds);
            return null;
          } catch (AccountLookupException e) {
            // The lookup failure is wrapped in the unchecked RejectedExecutionException and kept
            // as its cause.
            throw new RejectedExecutionException(e);
          }
        }
      case 6:
        {
          MethodCall methodCall = (MethodCall) this.input;
          String accountName = (String) methodCall.argument("accountName");
          // limitToCurrentDevice must be present, because unboxing a missing value throws; true
          // picks the device-scoped read over the account-wide one, and each read gets a fresh
          // empty list.
          boolean limitToCurrentDevice = (Boolean) methodCall.argument("limitToCurrentDevice");
          Object source = this.source;
          return limitToCurrentDevice
              ? ((PreferencesApi)
                      ((OptionalValue) ((PushMessagingApis) source).preferencesProvider).value)
                  .getPreferencesForDevice(new NamedAccount(accountName), new ArrayList<>())
              : ((PreferencesApi)
                      ((OptionalValue) ((PushMessagingApis) source).preferencesProvider).value)
                  .getPreferences(new NamedAccount(accountName), new ArrayList<>());
        }
      case 7:
        {
          MethodCall methodCall = (MethodCall) this.input;
          String accountName = (String) methodCall.argument("accountName");
          Map preferenceUpdates = (Map) methodCall.argument("preferenceUpdates");
          // Kind 7 turns each Dart key-to-int entry into a preference entry, with 0 mapped to
          // PREFERENCE_UNKNOWN, 1 to NOTIFY and 2 to DROP.
          List entries = new ArrayList<>();
          for (String key : (Set<String>) preferenceUpdates.keySet()) {
            PreferenceEntryBuilder entryBuilder = new PreferenceEntryBuilder();
            PreferenceEntryBuilder keyBuilder = new PreferenceEntryBuilder();
            keyBuilder.setName(key);
            entryBuilder.key = keyBuilder.buildKey();
            int value = (Integer) preferenceUpdates.get(key);
            PreferenceAction action;
            if (value != 0) {
              if (value != 1) {
                if (value != 2) {
                  action = null;
                } else {
                  action = PreferenceAction.DROP;
                }
              } else {
                action = PreferenceAction.NOTIFY;
              }
            } else {
              action = PreferenceAction.PREFERENCE_UNKNOWN;
            }
            // The action is then mapped by ordinal to the stored state: ordinal 0 to
            // UNKNOWN_PREFERENCE, 1 to NOTIFY and 2 to DROP; any other ordinal raises
            // AssertionError.
            int ordinal = action.ordinal();
            PreferenceState state;
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  throw new AssertionError(action);
                }
                state = PreferenceState.DROP;
              } else {
                state = PreferenceState.NOTIFY;
              }
            } else {
              state = PreferenceState.UNKNOWN_PREFERENCE;
            }
            entryBuilder.setPreference(state);
            entries.add(entryBuilder.build());
          }
          Object source = this.source;
          // As in kind 6, limitToCurrentDevice chooses the device-scoped write. All entries are
          // built before this point, so an error in any entry stops the task before anything is
          // written.
          return ((Boolean) methodCall.argument("limitToCurrentDevice")).booleanValue()
              ? ((PreferencesApi)
                      ((OptionalValue) ((PushMessagingApis) source).preferencesProvider).value)
                  .setPreferencesForDevice(
                      new NamedAccount(accountName), new PreferenceEntryList(entries))
              : ((PreferencesApi)
                      ((OptionalValue) ((PushMessagingApis) source).preferencesProvider).value)
                  .setPreferences(new NamedAccount(accountName), new PreferenceEntryList(entries));
        }
      case 8:
        {
          MethodCall methodCall = (MethodCall) this.input;
          String accountName = (String) methodCall.argument("accountName");
          // Kind 8 reads one group, by account name and group ID, directly from the thread store.
          String groupId = (String) methodCall.argument("groupId");
          return ((PushMessagingApis) this.source).threadStore.getGroup(accountName, groupId);
        }
      case 9:
        {
          // Kind 9 asks the inbox listeners to refresh the account and reports true once refresh
          // returns.
          String accountName = (String) ((MethodCall) this.input).argument("accountName");
          NamedAccount account = new NamedAccount(accountName);
          ((PushMessagingApis) this.source).inboxListeners.refresh(account);
          return true;
        }
      case 10:
        {
          // Kind 10 reserves a new file in the public Downloads directory. The file is named after
          // input or, when input is null or empty, after the source file's name.
          Object fileName = this.input;
          if (StringChecks.isNullOrEmpty((String) fileName)) {
            fileName = ((File) this.source).getName();
          }
          String name = (String) fileName;
          // The extension starts at the last dot, so "report.tar.gz" splits into "report.tar" and
          // ".gz", and a name with no dot gets an empty extension.
          int lastDot = name.lastIndexOf('.');
          Object baseName = lastDot == -1 ? fileName : name.substring(0, lastDot);
          String extension = lastDot == -1 ? "" : name.substring(lastDot);
          int attempt = 0;
          File file;
          // Appends " (n)" before the extension until the name is free in Downloads.
          do {
            File downloads =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String candidate = (String) fileName;
            file = new File(downloads, candidate);
            String base = (String) baseName;
            // Example with "report.pdf": the first pass tries report.pdf. If that file exists, the
            // next pass tries "report (1).pdf", then "report (2).pdf". createNewFile checks and
            // creates the file in one step, so the returned file already exists.
            attempt++;
            fileName = base + " (" + attempt + ")" + extension;
          } while (!file.createNewFile());
          return file;
        }
      case 11:
        // Kind 11 clears the token given as input, using the helper's context.
        AuthTokens.clearToken(((AuthHelper) this.source).context, (String) this.input);
        return null;
      case 12:
        {
          String accountName = (String) this.input;
          // Kind 12 fetches a token for a Google-type account. The scope is "oauth2:" followed by
          // the helper's scopes joined with single spaces, so scopes a and b give "oauth2:a b".
          Account account = new Account(accountName, "com.google");
          Object source = this.source;
          TextJoiner joiner = TextJoiner.on(' ');
          AuthHelper authHelper = (AuthHelper) source;
          String scope = "oauth2:".concat(joiner.join(authHelper.scopes));
          return AuthTokens.getToken(authHelper.context, account, scope);
        }
      case 13:
        // Kind 13 returns the account ID for the email given as input.
        return ((SignInDelegate) this.source).authHelper.getAccountId((String) this.input);
      case 14:
        {
          // Kind 14 returns a two-entry map: the account ID under "id" and the input email under
          // "email".
          Map map = new HashMap<>();
          AuthHelper authHelper = ((SignInDelegate) this.source).authHelper;
          Object email = this.input;
          map.put("id", authHelper.getAccountId((String) email));
          map.put("email", email);
          return map;
        }
      case 15:
        {
          Object input = this.input;
          ContextHolder contextHolder = (ContextHolder) this.source;
          String value = (String) input;
          // Kind 15 wraps a call on the context holder with the input string and returns the
          // wrapped task without running it.
          ContextCall contextCall = new ContextCall(contextHolder, value);
          return new WrappedTask(contextCall);
        }
      case 16:
        {
          Object input = this.input;
          Object source = this.source;
          // This builds a kind 17 task over the same source and input and hands it to a TaskFuture
          // instead of running it now.
          MethodCallTask appInfoTask = new MethodCallTask(source, input, 17);
          return new TaskFuture(appInfoTask);
        }
      case 17:
        {
          // Kind 17 builds the app-info map. Platform and package name are always set; the version
          // fields are added only when the store knows the package, and app_version is left out
          // when the version name is null.
          Object source = this.source;
          AppInfoStore appInfoStore = ((AppContext) source).getService();
          Object packageName = this.input;
          AppInfo appInfo = appInfoStore.getAppInfo((String) packageName);
          Map map = new HashMap<>();
          map.put("platform", "android");
          map.put("package_name", packageName);
          ((AppContext) source).getConfig().refresh();
          map.put("gmp_version", 108006L);
          if (appInfo != null) {
            String versionName = appInfo.getVersionName();
            if (versionName != null) {
              map.put("app_version", versionName);
            }
            map.put("app_version_int", appInfo.getVersionCode());
            map.put("dynamite_version", appInfo.getDynamiteVersion());
          }
          return map;
        }
      case 18:
        {
          // Kind 18 sends a request for the source URI through the connector's API client and
          // waits on the returned task through TaskUtil.await.
          Object source = this.source;
          ApiClient client =
              (ApiClient) ((ServiceConnector) ((RequestHolder) this.input).connector).client;
          Uri uri = (Uri) source;
          UriRequest uriRequest = new UriRequest(uri);
          RequestBuilder requestBuilder = new RequestBuilder();
          requestBuilder.call = new ServiceCall(uriRequest, 8);
          requestBuilder.features = new ApiFeature[] {ApiFeatureConstants.FEATURE};
          requestBuilder.requestCode = 7802;
          return (Void) TaskUtil.await(client.execute(requestBuilder.build()));
        }
      case 19:
        {
          ((LogBuilder)
                  ((LogBuilder) GnpComponent.logger.atWarning())
                      .withCallSite(
                          "com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor",
                          "renderPromotion",
                          604,
                          "TriggeringEventProcessor.java"))
              .logWithThread("DELAY rendering promo, %s", Thread.currentThread());
          // Kind 19 logs a delay warning naming the current thread, then copies the promotion's
          // fields into a builder. Params are set first from the trigger, then again, after every
          // other field, from the value obtained from input.
          PromotionBuilder builder = new PromotionBuilder();
          PromotionSpec promotion = (PromotionSpec) this.source;
          builder.setParams(promotion.trigger);
          builder.name = promotion.name;
          builder.setTime(promotion.time);
          builder.setDuration(promotion.duration);
          builder.priority = promotion.priority;
          builder.limit = promotion.limit;
          builder.setParams((Map) ((AsyncValue) this.input).get());
          return builder.build();
        }
      default:
        {
          // Any other kind sets the account's state to true and then its status to false, in that
          // order, and returns the unit value.
          Object input = this.input;
          AccountStateStore stateStore = (AccountStateStore) this.source;
          Account2 account = (Account2) input;
          stateStore.updateState(account, true);
          stateStore.updateStatus(account, false);
          return UnitValue.INSTANCE;
        }
    }
  }

  /**
   * Same as {@link #MethodCallTask(Object, Object, int)} with the first two arguments swapped; the
   * byte array only sets this signature apart.
   */
  public MethodCallTask(Object input, Object source, int kind, byte[] unused) {
    this.kind = kind;
    this.input = input;
    this.source = source;
  }
}
