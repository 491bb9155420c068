/*
 * Keeps an in-process table of broadcast receivers and delivers intents to them on the main
 * thread. registerReceiver adds a record under the receiver and under each of its filter's
 * actions; unregisterReceiver removes those entries and marks the records dead. sendBroadcast
 * matches under the lock and posts deliveries only after releasing it, so receivers never run with
 * the lock held. The dead flag covers the gap between the two: a record unregistered after a
 * delivery was posted is checked again when the post runs. getInstance ties the single instance to
 * one application context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registers broadcast receivers for actions and runs the callbacks waiting on them: the app's
 * in-process broadcasts. {@link #receivers} maps each receiver to its list of
 * {@link ReceiverRecord}s and {@link #actions} maps each action to the records registered for it;
 * both change only under the lock on {@link #receivers}. One instance per application.
 */
public class ReceiverRegistry {
    /**
     * Replaced whenever getInstance sees a different application context; reads and writes happen
     * only inside the synchronized getInstance.
     */
    private static ReceiverRegistry instance;

    public HashMap receivers = new HashMap();
    public HashMap actions = new HashMap();
    private Context appContext;
    private Handler mainHandler;
    public Object permission;
    public Object scheduler;
    public Object context;
    public Object lock;
    public Object callbacks;
    /** The application's instance (a new application gets a new one). */
    public static synchronized ReceiverRegistry getInstance(Context context) {
        // Falls back to the given context when it has no application context, so the identity
        // check below compares whichever of the two was used.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The comparison is by identity: when another context arrives, the registry built for the
        // old one is dropped together with all its registrations.
        if (instance == null || instance.appContext != app) {
            ReceiverRegistry registry = new ReceiverRegistry();
            registry.appContext = app;
            // Deliveries are posted to the main looper, whatever thread calls sendBroadcast.
            registry.mainHandler = new Handler(Looper.getMainLooper());
            instance = registry;
        }
        return instance;
    }

    /** Registers receiver for the actions of filter. */
    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            // A receiver registered twice gets two records, and an intent that matches both
            // filters is delivered once per record.
            ArrayList records = (ArrayList) receivers.get(receiver);
            if (records == null) {
                records = new ArrayList(1);
                receivers.put(receiver, records);
            }
            records.add(record);
            // Every action list holds the same record object, so marking it dead affects all of
            // its actions at once.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = (ArrayList) actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList(1);
                    actions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }

    /** Removes every registration of receiver; its records are marked dead. */
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // The receiver is removed first, so a second call finds nothing and returns early.
            ArrayList records = (ArrayList) receivers.remove(receiver);
            if (records == null) {
                return;
            }
            for (int i = records.size() - 1; i >= 0; i--) {
                ReceiverRecord record = (ReceiverRecord) records.get(i);
                record.dead = true;
                for (int j = 0; j < record.filter.countActions(); j++) {
                    String action = record.filter.getAction(j);
                    ArrayList actionRecords = (ArrayList) actions.get(action);
                    if (actionRecords != null) {
                        // The loop runs backwards so that remove(k) does not shift entries not yet
                        // visited; with [r, s, r], removing at k=2 and then at k=0 leaves [s].
                        for (int k = actionRecords.size() - 1; k >= 0; k--) {
                            ReceiverRecord other = (ReceiverRecord) actionRecords.get(k);
                            if (other.receiver == receiver) {
                                other.dead = true;
                                actionRecords.remove(k);
                            }
                        }
                        // Empty lists are dropped, so actions holds only actions that still have
                        // registrations and the lookup in sendBroadcast can return null.
                        if (actionRecords.isEmpty()) {
                            actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivers intent, on the main thread, to the live records of its action whose filter matches
     * it; false when none matched.
     */
    public final boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matched = new ArrayList<>();
        synchronized (receivers) {
            // An intent without an action matches nothing, and the method returns false.
            ArrayList records = intent.getAction() == null ? null : (ArrayList) actions.get(intent.getAction());
            if (records == null) {
                return false;
            }
            for (Object o : records) {
                ReceiverRecord record = (ReceiverRecord) o;
                if (record.dead || record.broadcasting) {
                    continue;
                }
                // A full IntentFilter match on action, resolved type, scheme, data and categories;
                // negative results are the mismatch reasons, and the last argument is only a log
                // tag.
                int match = record.filter.match(intent.getAction(),
                        intent.resolveTypeIfNeeded(appContext.getContentResolver()), intent.getScheme(),
                        intent.getData(), intent.getCategories(), "ReceiverRegistry");
                if (match >= 0) {
                    matched.add(record);
                }
            }
        }
        // Each post runs later on the main thread, so the return value reports only that something
        // matched, not that any receiver has run.
        for (ReceiverRecord record : matched) {
            mainHandler.post(() -> {
                // dead is read again when the post runs, so a receiver unregistered between
                // matching and this point receives nothing.
                if (!record.dead) {
                    record.receiver.onReceive(appContext, intent);
                }
            });
        }
        return !matched.isEmpty();
    }
    public static Uri resolveUri(Uri uri) {
        return null;
    }
}
