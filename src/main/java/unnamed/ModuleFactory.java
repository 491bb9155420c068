/*
 * Builds one object on each call to a(), choosing by the selector fixed at construction and
 * casting the supplied ValueSupplier to whatever source that branch needs. Most branches read one
 * value from the supplier and wrap it: a parsed request, preference stores, trigger queues, query
 * builders, scoped stores and resolvers, or package details. The supplier's real type must match
 * the selector, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Objects;

public final class ModuleFactory implements llc {

  /**
   * Picks the branch in a(): values 0 to 19 have their own case, and every other value, negative
   * ones included, takes the default.
   */
  private final int selector;

  private final ValueSupplier provider;

  public ModuleFactory(ValueSupplier provider, int selector) {
    this.selector = selector;
    this.provider = provider;
  }

  @Override
  public Object a() {
    switch (selector) {
      case 0:
        // The config's wrapped value must be a PayloadProto whose bytes hold a serialized
        // RequestMessage.
        CallingApp config = ((OptionalValueProvider) provider).create();

        try {
          ProtoBytes payload = ((PayloadProto) ((LazyHolder) config).value).payload;
          ExtensionRegistry registry = ExtensionRegistry.getDefault();
          ProtoMessage2 defaultMessage = RequestMessage.DEFAULT_INSTANCE;
          CodedInput input = payload.newCodedInput();
          ProtoMessage2 message = defaultMessage.newMutableInstance();
          // Parses into a fresh mutable instance through its schema and then freezes it; the catch
          // clauses turn each kind of failure into a ProtoParseException.
          try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message);
            schema.mergeFrom(message, InputReaders.forCodedInput(input), registry);
            schema.makeImmutable(message);
          } catch (ProtoParseException e) {
            // A parse error raised from an input stream is rewrapped in a new ProtoParseException;
            // others are rethrown unchanged.
            throw e.thrownFromInputStream ? new ProtoParseException(e) : e;
          } catch (UninitializedException e) {
            throw e.asParseException();
          } catch (IOException e) {
            // IO and runtime failures that wrap a parse error are unwrapped, so the caller sees
            // the parse error itself.
            if (e.getCause() instanceof ProtoParseException) {
              throw (ProtoParseException) e.getCause();
            }
            throw new ProtoParseException(e);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof ProtoParseException) {
              throw (ProtoParseException) e.getCause();
            }
            throw e;
          }
          // The input must end cleanly at tag 0 and every required field must be set before the
          // message is returned.
          input.checkLastTagWas(0);
          ProtoMessage.checkMessageInitialized(message);
          return CallingApp.of((RequestMessage) message);
        } catch (ProtoParseException e) {
          // A parse failure becomes an AssertionError, so callers of a() never handle a checked
          // parse error.
          throw new AssertionError("Invalid client configuration!", e);
        }
      case 1:
        Locks tracker = ((LocksProvider) provider).get();
        return new PromoRenderer(tracker);
      case 2:
        Context context = ((ContextSource) provider).getContext();
        // The preferences file is named after the application info's name and opened in mode 0,
        // the private mode.
        SharedPreferences p = context.getSharedPreferences(context.getApplicationInfo().name, 0);
        Objects.requireNonNull(p);
        return p;
      case 3:
        SharedPreferences preferences = (SharedPreferences) provider.get();
        // The store's supplier returns the same preferences object on every call.
        return new DevicePayloadStore(() -> preferences);
      case 4:
        CameraUpdateAdapter cameraUpdateAdapter = (CameraUpdateAdapter) provider.get();
        CameraUpdatesBuilder cameraUpdatesBuilder = CameraUpdates.builder();
        cameraUpdatesBuilder.updateFunction = new CameraUpdateFunction(cameraUpdateAdapter, 1);
        cameraUpdatesBuilder.setEnabled(true);
        return cameraUpdatesBuilder.build();
      case 5:
        CallingApp timestampProvider = ((OptionalValueProvider) provider).create();
        StartupConfigurationsBuilder startupBuilder = StartupConfigurations.builder();
        // Enablement is fixed at 3, and the timestamp provider is the TimestampProvider held by
        // the optional value.
        startupBuilder.enablement = 3;
        startupBuilder.customTimestampProvider =
            CallingApp.of((TimestampProvider) ((LazyHolder) timestampProvider).value);
        return startupBuilder.build();
      case 6:
        Context context0 = ((ContextSource) provider).getContext();
        CallingApp versionCode;
        try {
          // Returns the app's own versionCode; if the package manager cannot find the package, the
          // failure is logged as severe and an absent value is returned instead.
          versionCode = CallingApp.ofNullable(
              context0.getPackageManager().getPackageInfo(context0.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
          ObjectUtils.logFailure(PackageVersions.logger.atSevere(),
              "Did not find own package, this should be impossible.", e);
          versionCode = AbsentValue.INSTANCE;
        }
        return versionCode;
      case 7:
        Context context1 = ((ContextSource) provider).getContext();
        CallingApp versionName;
        try {
          // Same lookup as the versionCode branch, but for versionName, which is passed through
          // ofNullable.
          versionName = CallingApp.ofNullable(
              context1.getPackageManager().getPackageInfo(context1.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
          ObjectUtils.logFailure(PackageVersions.logger.atSevere(),
              "Did not find own package, this should be impossible.", e);
          versionName = AbsentValue.INSTANCE;
        }
        return versionName;
      case 8:
        Context context2 = ((ContextSource) provider).getContext();
        String packageName = context2.getPackageName();
        Objects.requireNonNull(packageName);
        return packageName;
      case 9:
        AccountHelper persistence = (AccountHelper) provider.get();
        Objects.requireNonNull(persistence);
        // Cases 9, 18, 19 and the default all build a SqlQueryBuilder over a QueryInput; they
        // differ only in the source and the integer passed, which is 1, 3, 2 and 4 in turn.
        return new SqlQueryBuilder(
            new QueryInput(persistence, 1));
      case 10:
        Object component = ((SecondDataProvider) provider).get().component;
        // The component is read once here, so the holder returns that same object on every call.
        return (ComponentHolder) () -> component;
      case 11:
        TriggerStore triggerStore = (TriggerStore) provider.get();
        return new TriggerReader(triggerStore);
      case 12:
        TriggerStore store = (TriggerStore) provider.get();
        // Cases 12 and 13 build the same TriggerQueue over the store and differ only in the flag,
        // 1 or 0.
        return new TriggerQueue(store, 1);
      case 13:
        TriggerStore trigger = (TriggerStore) provider.get();
        return new TriggerQueue(trigger, 0);
      case 14:
        PromotionsManager promotionsManager = (PromotionsManager) provider.get();
        Objects.requireNonNull(promotionsManager);
        return promotionsManager;
      case 15:
        Handle handle = ((HandleProvider) provider).get();
        return new ScopedStore(handle);
      case 16:
        ScopedStore store0 = (ScopedStore) provider.get();
        return new AccountHelper(store0, null);
      case 17:
        ScopedStore store1 = (ScopedStore) provider.get();
        // The resolver is created once, and the returned provider hands back that same instance
        // each time.
        ScopedResolver resolver = new ScopedResolver(store1, new ScopeOptions(0));
        return (ScopedProvider) () -> resolver;
      case 18:
        ScopedStore store2 = (ScopedStore) provider.get();
        return new SqlQueryBuilder(
            new QueryInput(store2, 3));
      case 19:
        ScopedStore store3 = (ScopedStore) provider.get();
        return new SqlQueryBuilder(
            new QueryInput(store3, 2));
      default:
        ScopedStore store4 = (ScopedStore) provider.get();
        return new SqlQueryBuilder(
            new QueryInput(store4, 4));
    }
  }
}
