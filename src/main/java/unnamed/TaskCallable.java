/*
 * Callable that runs one of twenty-one background tasks, chosen by an integer id, on two captured
 * objects whose types depend on that id. The tasks cover notification channel lookup, animation
 * asset loading, download file creation, OAuth token and account lookups, app info maps, atomic
 * file writes, reflective method lookup, token fetching, signal encoding, request and result
 * assembly, and closing a resource before reading a future. Cases that break out of the switch
 * return the shared result variable; the others return directly. A mismatch between id and
 * captured types surfaces as a ClassCastException.
 */
package unnamed;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.social.populous.storage.room.RoomDatabaseManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final /* synthetic */ class TaskCallable implements Callable {
    private final /* synthetic */ int TaskCallable$ar$actionId;
    public final /* synthetic */ Object TaskCallable$ar$primary;
    public final /* synthetic */ Object TaskCallable$ar$secondary;

    /**
     * This form stores the arguments the other way round: the first becomes secondary and the
     * second primary, so callers must pass them in that order.
     */
    public TaskCallable(Object obj, Object obj2, int i, byte[] bArr) {
        this.TaskCallable$ar$actionId = i;
        this.TaskCallable$ar$secondary = obj;
        this.TaskCallable$ar$primary = obj2;
    }

    public TaskCallable(Object obj, Object obj2, int i) {
        this.TaskCallable$ar$actionId = i;
        this.TaskCallable$ar$primary = obj;
        this.TaskCallable$ar$secondary = obj2;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException, ServiceCallException, AuthException {
        // Cases that break rather than return hand back this value, which stays null when they set
        // nothing.
        Object result = null;
        switch (TaskCallable$ar$actionId) {
            case 0: {
                // Case 0 returns the channel's proto bytes, or null when no channel has the given
                // id.
                NotificationChannel notificationChannel = ((NotificationChannelManager) this.TaskCallable$ar$primary).notificationManager.getNotificationChannel((String) this.TaskCallable$ar$secondary);
                ChannelMessage channelMessage;
                if (notificationChannel == null) {
                    channelMessage = null;
                } else {
                    channelMessage = ChannelConverter.toProto(notificationChannel);
                }
                if (channelMessage != null) {
                    result = channelMessage.toByteArray();
                }
                break;
            }
            case 1: {
                LottieAnimationView animationView = (LottieAnimationView) this.TaskCallable$ar$primary;
                boolean cacheByName = animationView.d;
                Object assetName = this.TaskCallable$ar$secondary;
                Context context = animationView.getContext();
                // When the view's flag d is set, the asset is also keyed as "asset_" plus its
                // name, e.g. "anim.json" gives "asset_anim.json"; otherwise the key is null.
                if (cacheByName) {
                    String s = String.valueOf(assetName);
                    result = CompositionFactory.loadAssetSync(context, (String) assetName, "asset_".concat(s));
                    break;
                }
                result = CompositionFactory.loadAssetSync(context, (String) assetName, null);
                break;
            }
            case 2: {
                Object name = this.TaskCallable$ar$secondary;
                // A null or empty requested name falls back to the source file's own name.
                if (Preconditions2.isNullOrEmpty((String) name)) {
                    name = ((File) this.TaskCallable$ar$primary).getName();
                }
                String fileName = (String) name;
                int dotIndex = fileName.lastIndexOf(46);
                int attempt = 0;
                Object baseName = dotIndex == -1 ? name : fileName.substring(0, dotIndex);
                String extension = dotIndex == -1 ? "" : fileName.substring(dotIndex);
                File file;
                // Pick the first free name in Downloads, appending " (n)" before the extension.
                do {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), (String) name);
                    result = file;
                    File parentFile = file.getParentFile();
                    // A parent directory that cannot be created, and still does not exist
                    // afterwards, aborts with an IOException before any file is created.
                    if (parentFile != null && !parentFile.isDirectory() && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                        throw new IOException("Unable to create output directory: ".concat(parentFile.toString()));
                    }
                    attempt++;
                    name = (String) baseName + " (" + attempt + ")" + extension;
                } while (!file.createNewFile());
                break;
            }
            case 3: {
                Context context = ((AuthManager) this.TaskCallable$ar$primary).context;
                AuthTokens.clearToken(context, (String) this.TaskCallable$ar$secondary);
                return null;
            }
            case 4: {
                Account account = new Account((String) this.TaskCallable$ar$secondary, "com.google");
                TextJoiner joiner = new TextJoiner(" ");
                AuthManager authManager = (AuthManager) this.TaskCallable$ar$primary;
                // Scopes are joined with spaces after an "oauth2:" prefix, e.g. scopes email and
                // profile give "oauth2:email profile".
                String scopes = joiner.join(authManager.scopes);
                Context context = authManager.context;
                ContextChecks.verify(context);
                AuthExtras extras = new AuthExtras(context);
                return AuthTokenUtil.getToken(context, account, "oauth2:".concat(scopes), extras);
            }
            case 5:
                return ((SsoAuthPlugin) this.TaskCallable$ar$primary).authManager.getAccountId((String) this.TaskCallable$ar$secondary);
            case 6: {
                Map map = new HashMap<>();
                AuthManager authManager = ((SsoAuthPlugin) this.TaskCallable$ar$primary).authManager;
                Object email = this.TaskCallable$ar$secondary;
                map.put("id", authManager.getAccountId((String) email));
                // The map holds the account id under "id" and the email it was looked up with
                // under "email".
                map.put("email", email);
                return map;
            }
            case 7:
                return new TaskResult(new BoundRequest((RequestSource) this.TaskCallable$ar$primary, (String) this.TaskCallable$ar$secondary));
            case 8:
                // The three-argument constructor keeps primary and secondary in place, so the
                // nested case 9 sees the same objects.
                return new ExecutorHelper.Task(new TaskCallable(this.TaskCallable$ar$primary, this.TaskCallable$ar$secondary, 9));
            case 9: {
                Object packageName = this.TaskCallable$ar$secondary;
                AppInfo appInfo = ((AppInfoProvider) this.TaskCallable$ar$primary).getAppStore().getApp((String) packageName);
                HashMap map = new HashMap<>();
                result = map;
                map.put("platform", "android");
                map.put("package_name", packageName);
                // platform, package_name and gmp_version are always set; the app version fields
                // are added only when the app store knows the package.
                map.put("gmp_version", 198006L);
                if (appInfo != null) {
                    String appVersion = appInfo.getAppVersion();
                    if (appVersion != null) {
                        map.put("app_version", appVersion);
                    }
                    map.put("app_version_int", appInfo.getAppVersionInt());
                    map.put("dynamite_version", appInfo.getDynamiteVersion());
                    return result;
                }
                break;
            }
            case 10:
                // Case 10 blocks until the storage removal of the URI finishes.
                return (Void) ClientInfoHelper.await(((FileStorage) ((ValueBox) ((StorageHolder) this.TaskCallable$ar$secondary).storage).value).remove((Uri) this.TaskCallable$ar$primary));
            case 11: {
                Object value = this.TaskCallable$ar$secondary;
                Object store = this.TaskCallable$ar$primary;
                // Locking on the store keeps two writes to the same store from sharing the
                // temporary file.
                synchronized (store) {
                    Object target = ((DiskStore) store).file;
                    ArrayUtils.prepareFile((File) target);
                    // Write to a temporary file first, then move it over the target.
                    File file = new File(((File) target).getParent(), ((File) target).getName() + ".temp");
                    try {
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            ((DataWriter) ((DiskStore) store).writer).write(value, stream);
                        }
                        // Renaming over the target means readers see either the old or the
                        // complete new contents, e.g. "data.pb" is written as "data.pb.temp"
                        // first.
                        if (!file.renameTo((File) ((DiskStore) store).file)) {
                            throw new IOException("Failed to rename file.");
                        }
                    } catch (IOException e) {
                        // On any IOException, including a failed rename, the temporary file is
                        // deleted and the error rethrown, leaving the target untouched.
                        file.delete();
                        throw e;
                    }
                }
                return null;
            }
            case 12: {
                ReflectiveLoader loader = (ReflectiveLoader) this.TaskCallable$ar$primary;
                ClassLoader classLoader = loader.classLoader;
                byte[] key = loader.key;
                ValueTriple lookup = (ValueTriple) this.TaskCallable$ar$secondary;
                Object className = lookup.third;
                Object methodName = lookup.second;
                Object parameterTypes = lookup.first;
                NameDecoder decoder = loader.decoder;
                Exception e;
                // Resolve the method from decoded class and method names.
                try {
                    return classLoader.loadClass(decoder.decode(key, (String) className)).getMethod(decoder.decode(key, (String) methodName), (Class[]) parameterTypes);
                } catch (DecodeException decodeException) {
                    e = decodeException;
                } catch (ClassNotFoundException e1) {
                    e = e1;
                } catch (NoSuchMethodException e1) {
                    e = e1;
                } catch (NullPointerException e1) {
                    e = e1;
                }
                // Each of the four lookup failures is rethrown as an IllegalStateException that
                // carries the original cause.
                throw new IllegalStateException(e);
            }
            case 13: {
                TokenFetcher fetcher = (TokenFetcher) this.TaskCallable$ar$secondary;
                IdClient client = fetcher.clientProvider.getClient();
                if (client == null) {
                    // With no client, or no fetched value, the task logs an event and returns an
                    // empty string instead of null.
                    fetcher.eventLogger.logEvent(15004);
                    return "";
                }
                result = client.fetch((Context) this.TaskCallable$ar$primary);
                if (result == null) {
                    fetcher.eventLogger.logEvent(15006);
                    return "";
                }
                break;
            }
            case 14: {
                Map map = new HashMap<>();
                Object collector = this.TaskCallable$ar$secondary;
                CollectorAction action = new CollectorAction(collector, (Object) map, this.TaskCallable$ar$primary, 11, (short[]) null);
                SignalCollector signalCollector = (SignalCollector) collector;
                // The collector action fills the map inside the traced run; the encoded string is
                // taken before the map is cleared.
                signalCollector.logger.runTraced(20106, action);
                String encoded = SignalEncoder.encode(map);
                map.clear();
                return encoded;
            }
            case 15: {
                Object extraParams = this.TaskCallable$ar$secondary;
                RequestSpecBuilder builder = new RequestSpecBuilder();
                RequestSpec spec = (RequestSpec) this.TaskCallable$ar$primary;
                // All fields of the original spec are copied first, then the params from the
                // extraParams future are added to the same builder.
                builder.addParams(spec.params);
                builder.mode = spec.mode;
                builder.setTarget(spec.target);
                builder.setMethod(spec.method);
                builder.payload = spec.payload;
                builder.flags = spec.flags;
                builder.addParams((Map) ArrayUtils.getDone((Future) extraParams));
                return builder.build();
            }
            case 16:
                return ((ItemLoader) this.TaskCallable$ar$primary).load((LoadRequest) this.TaskCallable$ar$secondary);
            case 17: {
                FutureMap futures = (FutureMap) this.TaskCallable$ar$secondary;
                Iterator iterator = futures.keyCollection().iterate();
                ResultBuilder builder = (ResultBuilder) this.TaskCallable$ar$primary;
                // Each future's value is read and stored under its key before the builder is
                // pruned.
                while (iterator.hasNext()) {
                    DataKey key = (DataKey) iterator.next();
                    DataValue value = (DataValue) ArrayUtils.getDone((Future) futures.get(key));
                    builder.put(key, value);
                }
                // Iterating a copy of pendingKeys lets builder.remove change the original set
                // without disturbing this loop.
                Iterator keyIterator = SetCopies.copyOf((Collection) builder.pendingKeys).iterate();
                while (keyIterator.hasNext()) {
                    DataKey key = (DataKey) keyIterator.next();
                    int ordinal = key.kind.ordinal();
                    // Only keys whose kind ordinal is 3 to 6 are removed; all other pending keys
                    // stay in the result.
                    if (ordinal != 3 && ordinal != 4 && ordinal != 5 && ordinal != 6) {
                        continue;
                    }
                    builder.remove(key);
                }
                return builder.build();
            }
            case 18: {
                // Case 18 collects the same values as case 17 but builds without pruning any
                // pending keys.
                FutureMap futures = (FutureMap) this.TaskCallable$ar$secondary;
                Iterator iterator = futures.keyCollection().iterate();
                ResultBuilder builder = (ResultBuilder) this.TaskCallable$ar$primary;
                while (iterator.hasNext()) {
                    DataKey key = (DataKey) iterator.next();
                    DataValue value = (DataValue) ArrayUtils.getDone((Future) futures.get(key));
                    builder.put(key, value);
                }
                return builder.build();
            }
            case 19:
                ((RoomDatabaseManager) this.TaskCallable$ar$primary).J((Runnable) this.TaskCallable$ar$secondary);
                return null;
            default:
                ((Closeable) this.TaskCallable$ar$secondary).close();
                return ArrayUtils.getDone((Future) this.TaskCallable$ar$primary);
        }
        return result;
    }
}
