/*
 * Handles Handler messages for two owners, chosen by kind. Kind 0 drives the 200 ms polling loop
 * of a SessionPoller, and any other kind serves a ClientSupervisor's service connections. For the
 * supervisor, message 0 unbinds and forgets a connection whose status agrees, and message 1
 * handles a bind timeout. Map changes happen while the supervisor's connectionStatuses lock is
 * held, and callbacks for a timed-out status run only after that lock is released.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.GmsClientSupervisorImpl$GmsClientConnectionStatus;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SessionMessageHandler implements Handler.Callback {
    /**
     * Either a SessionPoller or a ClientSupervisor, depending on kind; the casts below throw if
     * the owner does not match.
     */
    final Object owner;
    private final int kind;

    public SessionMessageHandler(Object ctx, int i) {
        this.kind = i;
        this.owner = ctx;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        switch (this.kind) {
            default: { // service connection messages
                switch (message.what) {
                    default: {
                        // Returning false lets the Handler pass unknown message codes on to its
                        // own handleMessage.
                        return false;
                    }
                    case 0: {
                        final ClientSupervisor clientSupervisor = (ClientSupervisor) this.owner;
                        final HashMap connectionStatuses = clientSupervisor.connectionStatuses;
                        synchronized (connectionStatuses) {
                            final ServiceKey serviceKey = (ServiceKey) message.obj;
                            final GmsClientSupervisorImpl$GmsClientConnectionStatus gmsClientSupervisorImpl$GmsClientConnectionStatus = (GmsClientSupervisorImpl$GmsClientConnectionStatus) connectionStatuses.get(serviceKey);
                            // Only a status whose d() returns true is acted on, and its entry is
                            // dropped from the map whether or not the flag d was set.
                            if (gmsClientSupervisorImpl$GmsClientConnectionStatus != null && gmsClientSupervisorImpl$GmsClientConnectionStatus.d()) {
                                if (gmsClientSupervisorImpl$GmsClientConnectionStatus.d) {
                                    final ClientSupervisor clientSupervisor2 = gmsClientSupervisorImpl$GmsClientConnectionStatus.g;
                                    // Java monitors are reentrant, so this second lock succeeds
                                    // even when g is this same supervisor and its map is the one
                                    // already held.
                                    synchronized (clientSupervisor2.connectionStatuses) {
                                        clientSupervisor2.removeStatus(gmsClientSupervisorImpl$GmsClientConnectionStatus);
                                    }
                                    try {
                                        final ClientSupervisor clientSupervisor3 = gmsClientSupervisorImpl$GmsClientConnectionStatus.g;
                                        clientSupervisor3.connector.unbindService(clientSupervisor3.context, gmsClientSupervisorImpl$GmsClientConnectionStatus);
                                    }
                                    finally {
                                        gmsClientSupervisorImpl$GmsClientConnectionStatus.d = false;
                                        gmsClientSupervisorImpl$GmsClientConnectionStatus.c = 2;
                                    }
                                }
                                connectionStatuses.remove(serviceKey);
                            }
                        }
                        break;
                    }
                    case 1: {
                        // A bind timed out: mark the connection as disconnected and notify its callbacks
                        final ClientSupervisor clientSupervisor = (ClientSupervisor) this.owner;
                        final HashMap connectionStatuses = clientSupervisor.connectionStatuses;
                        GmsClientSupervisorImpl$GmsClientConnectionStatus status;
                        int generation;
                        ComponentName componentName;
                        ArrayList connections = null;
                        synchronized (connectionStatuses) {
                            final ContextHolder2 holder = (ContextHolder2) message.obj;
                            final Object serviceKey = holder.ref;
                            status = (GmsClientSupervisorImpl$GmsClientConnectionStatus) connectionStatuses.get(serviceKey);
                            generation = -1;
                            // The branch runs only when the message's extra is this exact status
                            // object and c is 3, so a timeout message that refers to a replaced or
                            // already-changed status does nothing.
                            if (status != null && status == holder.extra && status.c == 3) {
                                Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + serviceKey.toString(),
                                        new Exception());
                                // The component name falls back from the status's own f, to the
                                // key's component name, to a name built from the key's package
                                // with class "unknown"; checkNotNull throws if even the package is
                                // null.
                                componentName = status.f;
                                if (componentName == null) {
                                    componentName = ((ServiceKey) serviceKey).componentName;
                                }
                                if (componentName == null) {
                                    final String packageName = ((ServiceKey) serviceKey).packageName;
                                    Checks.checkNotNull(packageName);
                                    componentName = new ComponentName(packageName, "unknown");
                                }
                                clientSupervisor.removeStatus(status);
                                status.e = null;
                                status.f = componentName;
                                status.c = 2;
                                // b is incremented, and the new value is passed to the callback as
                                // the generation.
                                generation = status.b + 1;
                                status.b = generation;
                                final Map connectionMap = status.a_2;
                                // The connection entries are copied while the lock is held, so the
                                // callback below can work on the copy after the lock is released.
                                connections = new ArrayList<>(connectionMap.size());
                                for (final Map.Entry entry : (Set<Map.Entry>) connectionMap.entrySet()) {
                                    final ServiceConnection entryKey = (ServiceConnection) entry.getKey();
                                    final ServiceConnection entryValue = (ServiceConnection) entry.getValue();
                                    connections.add(new AbstractMap.SimpleImmutableEntry(entryKey, entryValue));
                                }
                            } else {
                                componentName = null;
                                status = null;
                            }
                        }
                        // status is non-null here only when the timeout branch ran.
                        if (status != null) {
                            status.b(connections, generation, componentName);
                        }
                        break;
                    }
                }
                break;
            }
            case 0: {
                final SessionPoller sessionPoller = (SessionPoller) this.owner;
                // Each pass polls every VideoSession and then queues the next pass 200 ms later.
                // When the set is empty, nothing is rescheduled and the loop stops;
                // ActivitySessionTracker.addSession starts it again once the set turns non-empty.
                if (!((Set) sessionPoller.sessions).isEmpty()) {
                    for (final BaseSession next : (Set<BaseSession>) sessionPoller.sessions) {
                        if (next instanceof UnsupportedBoundsHolder) {
                            if ((UnsupportedBoundsHolder) next != null) {
                                throw null;
                            }
                            continue;
                        }
                        if (next instanceof VideoSession) {
                            sessionPoller.pollSession((VideoSession) next);
                        }
                    }
                    ((Handler) sessionPoller.handler).sendEmptyMessageDelayed(0, 200L);
                }
                break;
            }
        }
        return true;
    }
}
