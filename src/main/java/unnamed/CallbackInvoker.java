/*
 * Packs one of several deferred actions into a NoArgFunction whose invoke() picks a branch by
 * caseId and reads its two operands from firstArg and secondArg. Most branches hand a task to an
 * executor or the UI thread, or open a data store. Others drop an observer from its group, or
 * unregister and unbind a remote progress callback. Each branch casts the operands to its own
 * types, so a tag must be paired with matching objects; a mismatch surfaces only when invoke()
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class CallbackInvoker implements NoArgFunction {
    private final int caseId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments in order: the first becomes firstArg and the second secondArg.
     */
    public CallbackInvoker(Object methodDelegate, Object callback, int tag) {
        this.caseId = tag;
        firstArg = methodDelegate;
        secondArg = callback;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                ((CredentialSession) firstArg).getMainExecutor().execute(new CallbackTask(secondArg, 1));
                return UnitValue.INSTANCE;
            case 1:
                ((CredentialRequestSession) firstArg).getExecutor().execute(new SessionTask(firstArg, secondArg, 15));
                return UnitValue.INSTANCE;
            case 2: {
                Executor executor2 = ((CredentialSession) firstArg).executor;
                // An unset executor field is reported by name through LateinitChecks before
                // anything is posted.
                if (executor2 == null) {
                    LateinitChecks.throwUninitialized("executor");
                    executor2 = null;
                }
                executor2.execute(new CallbackTask(secondArg, 0));
                return UnitValue.INSTANCE;
            }
            case 3: {
                CallbackTask task = new CallbackTask(secondArg, 2);
                ((Executor) firstArg).execute(task);
                return UnitValue.INSTANCE;
            }
            case 4: {
                String name = ((PreferenceHolder) firstArg).name;
                // The store file is the holder's name plus a suffix, e.g. name "settings" gives
                // "settings.preferences_pb".
                return DataStores.create((Context) secondArg, name.concat(".preferences_pb"));
            }
            case 5:
                return DataStores.create((Context) secondArg, (String) firstArg);
            case 6:
                return PreferenceDataStores.create((Context) secondArg, (String) firstArg);
            case 7: {
                ObserverGroup group = ((ObserverHandle) firstArg).group;
                // Holding the group lock keeps the removal and the emptiness check together
                // against other threads changing the set.
                synchronized (group.lock) {
                    LinkedHashSet members = group.members;
                    // onEmpty fires only when this call removed the member and left the set empty:
                    // with members {a}, removing a triggers it once; a repeat call removes nothing
                    // and does not.
                    if (members.remove(secondArg) && members.isEmpty()) {
                        group.onEmpty();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                SessionHolder concrete = (SessionHolder) secondArg;
                concrete.dispatcher.post(new EventRunnable(secondArg, firstArg, 0));
                SessionUtils.attach(concrete.owner, concrete.dispatcher, concrete.options);
                return UnitValue.INSTANCE;
            }
            case 9:
                return ((OneArgFunction) firstArg).invoke(secondArg);
            case 10:
                try {
                    ProgressServiceBinder.log.debug("Unregistering AIDL callback");
                    // A RemoteException is logged and swallowed, so the branch still returns
                    // UnitValue.INSTANCE.
                    Parcel data = ((RemoteTransactor) firstArg).createParcel();
                    ParcelUtil.writeInterface(data, (IInterface) secondArg);
                    ((RemoteTransactor) firstArg).transact(3, data);
                } catch (RemoteException err) {
                    ProgressServiceBinder.log.error("Failed to unregister AIDL callback: " + err.getMessage());
                }
                return UnitValue.INSTANCE;
            case 11:
                ProgressServiceBinder.log.debug("Unbinding from RestoreProgressService");
                // The connection reference is cleared in finally, so it is reset whether unbinding
                // succeeds or throws; an IllegalArgumentException is only logged.
                try {
                    ((ProgressServiceBinder) firstArg).context.unbindService((ServiceConnection) secondArg);
                } catch (IllegalArgumentException err) {
                    ProgressServiceBinder.log.error("Error while unbinding: " + err.getMessage());
                } finally {
                    ((ProgressServiceBinder) firstArg).connection.set(null);
                }
                return UnitValue.INSTANCE;
            case 12:
                try {
                    Context ctx = (Context) secondArg;
                    // secondArg must be an Activity because both the loaded name and any failure
                    // reach firstArg through runOnUiThread.
                    String appName = AppInfoLoader.load(ctx).name;
                    FutureCallback2 onLoaded = new FutureCallback2(firstArg, appName, 18);
                    ((Activity) ctx).runOnUiThread(onLoaded);
                } catch (Exception err) {
                    FutureCallback2 onError = new FutureCallback2(firstArg, err, 19);
                    ((Activity) secondArg).runOnUiThread(onError);
                }
                return UnitValue.INSTANCE;
            default: {
                Context ctx = (Context) secondArg;
                try {
                    boolean isEnabled = AppInfoLoader.load(ctx).enabled;
                    BooleanRunnable onResult = new BooleanRunnable(firstArg, isEnabled, 4);
                    ((Activity) ctx).runOnUiThread(onResult);
                } catch (Exception err) {
                    FutureCallback2 onErrorR = new FutureCallback2(firstArg, err, 17);
                    ((Activity) ctx).runOnUiThread(onErrorR);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Takes the callback first but stores it in secondArg, so both constructors end with the
     * delegate in firstArg; the byte array only selects this overload.
     */
    public CallbackInvoker(Object callback, Object methodDelegate, int tag, byte[] unused) {
        this.caseId = tag;
        secondArg = callback;
        firstArg = methodDelegate;
    }
}
