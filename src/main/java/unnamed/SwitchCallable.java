/*
 * Runs one task per call, picked by the caseId given at construction. The target is cast to
 * whatever type that case expects, so the constructing code must pair each id with a matching
 * object, or call() throws ClassCastException. Case 13 builds a second instance with id 14 and
 * runs it inside a monitoring span. Any id not listed, negative ones included, falls to the
 * default branch, which treats the target as a Map.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.chromium.net.CronetEngine;

// Runs one of several unrelated tasks, chosen by caseId.
public final class SwitchCallable implements Callable {
    private final int caseId;
    public final Object target;

    /**
     * Both constructors store the same two fields; this one only narrows the argument type.
     */
    public SwitchCallable(dds task, int caseId) {
        this.caseId = caseId;
        this.target = task;
    }

     public SwitchCallable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (caseId) {

        case 0:
            return fnk.h((InputStream)target, null);

        case 1:
                            ((dds)target).e.set(true);
                            // Flag e is set before this try, so it stays set even if b() throws.
                            // The thread drops to priority 10, the platform's background level,
                            // before b() runs.
                            try {
                                android.os.Process.setThreadPriority(10);
                                ((dds)target).b();
                                Binder.flushPendingCommands();
                            }
                            catch (Throwable error) {
                                // If b() throws, flag d is set and the error is rethrown, with
                                // d(null) still run by the finally block. On success d(null) runs
                                // after the try, so it runs once on either path.
                                try {
                                    ((dds)target).d.set(true);
                                    throw error;
                                }
                                finally {
                                    ((dds)target).d(null);
                                }
                            }
                            ((dds)target).d(null);

                            // This is the only case that breaks out of the switch; call() then
                            // returns null.
                            break;

        case 2:
            ScriptHost self = (ScriptHost)target;
            PendingWrapper task = new PendingWrapper(self.pending);
            return task;

        case 3:
            return new StateWrapper(((ScriptHost)target).state);

        case 4:
            ((Runnable)target).run();
            return null;

        case 5:
            return (CronetEngine) ((ndd)target).cd();

        case 6:
            ProtoMessage2 message;
            // A NullPointerException anywhere while building the message is logged and replaced by
            // the default instance, so the case still returns bytes instead of failing.
            try {
                List<NotificationChannel> notificationChannels = ((NotificationChannelManager)target).notificationManager.getNotificationChannels();
                ProtoBuilder builder = DeviceInfoMessage.DEFAULT_INSTANCE.newBuilder();

				FunctionSwitch swc = new FunctionSwitch(6);
				List transform = Preconditions2.transform(notificationChannels, swc);
				// The builder is made mutable, and a frozen extras list is copied before addAll,
				// because adding to an unmodifiable list throws.
				builder.ensureMutable();
				DeviceInfoMessage deviceInfo = (DeviceInfoMessage)builder.instance;
				ProtoList notificationChannelMessage = deviceInfo.extras_;
				if (!notificationChannelMessage.isModifiable()) {
					deviceInfo.extras_ = ProtoMessage2.mutableCopy(notificationChannelMessage);
				}
				deviceInfo.extras_.addAll(transform);

				message = (DeviceInfoMessage) builder.build();
            } catch (NullPointerException e) {
                LogHelper.log(NotificationChannelManager.logger.c().g(now.a, "flutter.pushmessaging"),
                        "Failed to get notification channels from Android.",
                        "com/google/android/flutter/plugins/gnp/pushmessaging/NotificationUtils",
                        "getNotificationChannelsAsProto", '\u009f', "NotificationUtils.java", e);
                message = DeviceInfoMessage.DEFAULT_INSTANCE;
            }
            return message.toByteArray();

        case 7:
            return ((SsoAuthPlugin)target).authManager.g();

        case 8:
            return target;

        case 9:
            ContentHost host = (ContentHost)target;
            return new ContentWrapper(host.content);

        case 10:
            final DiskStore diskStore = (DiskStore)target;
            // The lock on the store keeps this read from overlapping other code synchronized on
            // the same store, and try-with-resources closes the stream on every path.
            synchronized (diskStore) {
                try (FileInputStream fis = new FileInputStream((File)diskStore.file)) {
                    return ((StreamParser)diskStore.parser).parse(fis);

                } catch (FileNotFoundException unused) {
                    // This catch must come before the IOException one because
                    // FileNotFoundException is a subclass of it. A missing file yields the
                    // parser's default value instead of an error.
                    return ((StreamParser)diskStore.parser).defaultValue();

                } catch (StoreException e) {
                    return ((ncj)diskStore.errorHandler).apply(e);

                } catch (IOException e) {
                    // Other I/O failures are wrapped in StoreException so the error handler sees a
                    // single exception type.
                    return ((ncj)diskStore.errorHandler).apply(new StoreException(e));

                }
            }

        case 11:
            // The cache store is cleared before the file cache, so an exception from the first
            // skips the second.
            ResponseParser responseParser = (ResponseParser)target;
            ((CacheStore) responseParser.cacheStoreProvider.a()).clear();
            ((FileCache) responseParser.fileCacheProvider.a()).clear();
            return null;

        case 12:
            final CacheRequest requestData = (CacheRequest)target;
            int cachingPolicy = 16384;
            String cacheKey = (String)requestData.key;
            return ((CacheStore) requestData.store).encodeStatus(cachingPolicy, cacheKey);

        case 13:
            final CacheRequest cacheReference = (CacheRequest)target;
            // The same request runs as case 14 inside span 101. The span starts before the call,
            // records the error if the call throws, and ends on both paths before the result or
            // error leaves.
            final Callable cacheFetcher = new SwitchCallable(cacheReference, 14);
            final TaskLifecycle monitorTask = ((ValueHolder) cacheReference.monitor).startSpan(101);
            Object fetched;
            try {
                monitorTask.start();
                fetched = cacheFetcher.call();
            } catch (Throwable error) {
                try {
                    monitorTask.fail(error);
                    throw error;
                } finally {
                    monitorTask.end();
                }
            }
            monitorTask.end();
            return (String) fetched;

        case 14:
            CacheRequest settingsRequest = (CacheRequest)target;
            // Serializes the settings, wraps the bytes with the request key and encodes the
            // result. If an IllegalArgumentException is thrown, it falls back to a status encoding
            // with 4096 for the same key.
            Settings clientSettngs = (Settings)((qkl) settingsRequest.settingsBuilder).q();
            int param = 4096;
            String secondParam = (String)settingsRequest.key;
            
            CacheStore cacheStore = (CacheStore) settingsRequest.store;
            try {
                byte[] data = (clientSettngs.g());
                return CacheStore.encode(((Policy) cacheStore.wrap(data, secondParam).q()).g());
                
            } catch (IllegalArgumentException e) {
                 return cacheStore.encodeStatus(param, secondParam);
            }

        case 15:
            return (LoadedConfig) ((qzq)target).a();

        case 16:
            IntegrityManagerState integrityMgr = ((Uploader)target).state;
            // Entry 1 is looked up, and Defaults.DEFAULT is returned in place of null when it is
            // absent.
            Defaults defaultVersion = integrityMgr.find(1);
            if (defaultVersion == null) {
                return Defaults.DEFAULT;
            } else {
                return defaultVersion;
            }

        case 17:
            IntegrityManagerState integrityMgr2 = ((Uploader)target).state;
            File file;
            Defaults default2 = integrityMgr2.find(1);
            // Unlike case 16, a missing entry logs event 15315 and returns null.
            if (default2 == null) {
                ((ValueHolder)integrityMgr2.monitor).logEvent(15315);
                return null;
            }
            
            // The stored value supplies the module name only when its kind is 1; any other kind
            // uses the default module info. The same choice feeds the returned ModuleSpec.
            String moduleName = (default2.kind == 1 ? (ModuleInfo)default2.value : ModuleInfo.DEFAULT_INSTANCE).name;

            // Prefer "pcam.jar", else fall back to "pcam".
            file = ModuleFiles.resolve(moduleName, "pcam.jar", integrityMgr2.baseDir());
            // getClass() throws NullPointerException if resolve returned null, so the case stops
            // before the file is used.
            file.getClass();
            if (!file.exists()) {
                file = ModuleFiles.resolve(moduleName, "pcam", integrityMgr2.baseDir());
                file.getClass();
            } 
            // The fallback path is returned even if it does not exist either, and the two
            // remaining files are resolved without any existence check. ModuleSpec takes the pcbc
            // file before the pcopt file.
            final File pcaCustomFile = ModuleFiles.resolve(moduleName, "pcopt", integrityMgr2.baseDir());
            pcaCustomFile.getClass();
            final File pcaConfigFile = ModuleFiles.resolve(moduleName, "pcbc", integrityMgr2.baseDir());
            pcaConfigFile.getClass();
           
            return new ModuleSpec(default2.kind == 1 ? (ModuleInfo)default2.value : ModuleInfo.DEFAULT_INSTANCE, file, pcaConfigFile, pcaCustomFile);   


        case 18:
            FutureLoader loader = (FutureLoader)target;
            Converter converter = new Converter(loader, 6);
            // The new future is created, registered with the monitor under id 52 and stored in
            // loader.future while the loader's lock is held. The empty string returned afterwards
            // carries no result.
            synchronized (loader) {
                ValueHolder monitor = loader.monitor;
				Context loaderContext = loader.context;
				RequestSettings settings = loader.settings;
                
                nyj future = AsyncTasks.create(new FutureResolver(loaderContext, settings, 10, null));
				nym executor = loader.executor;
				int ignored = nwh.c;
				nwg transformed = new nwg(future, converter);
				future.b(transformed, nrc.D(executor, transformed));
				monitor.trackFuture(52, transformed);
                loader.future = transformed;
            }
            return "";

        case 19:
            // The target is itself the receiver and is registered on its own context for
            // user-present and screen-off broadcasts.
            IntentFilter userEvents = new IntentFilter();
		    userEvents.addAction("android.intent.action.USER_PRESENT");
		    userEvents.addAction("android.intent.action.SCREEN_OFF");
		    Context context = ((ScreenStateReceiver)target).context;
		    context.registerReceiver((BroadcastReceiver) target, userEvents);
            return null;

        default:
            // Collects the resolved intent of each action, skipping failed ones.
            nov logger = ActionIntents.logger;
            Map hashMap = (Map)target;
            Collection results = new ArrayList();
            
Iterator iterator = hashMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator .next();
			ActionItem action = (ActionItem)entry.getKey();
			nyj intentFuture = (nyj)entry.getValue();
			ActionIntent actionIntent = null;
			try {
				Intent intent = (Intent)nrc.T(intentFuture);
				// A null intent is dropped silently; only exceptions are logged.
				if (intent != null) {
					// Type numbers with no ActionType map to ACTION_UNKNOWN, both here and when a
					// failure is logged.
					ActionType type = ActionType.forNumber(action.type);
					if (type == null) {
						type = ActionType.ACTION_UNKNOWN;
					}
					actionIntent = new ActionIntent(type, intent);
				}
			} catch (Exception e) {
				nor api = (nor)((nor)ActionIntents.logger.c()).h(e);
				String format = "Failed to add intent for action of type [%s] and text [%s]";
				ActionType failedType = ActionType.forNumber(action.type);
				if (failedType == null) {
					failedType = ActionType.ACTION_UNKNOWN;
				}
				String typeName = failedType.name();
				String text = action.text;
				api.w(format, typeName, text);
			}
			if (actionIntent != null)
				results.add(actionIntent);
		}
		return pcp.C(results);

        }
        return null;
    }
}
