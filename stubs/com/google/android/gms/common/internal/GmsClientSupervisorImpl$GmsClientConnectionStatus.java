// Stand-in for Google Play services (not its code): one bound service connection shared by several client connections.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GmsClientSupervisorImpl$GmsClientConnectionStatus implements ServiceConnection {
    /** Client connection to the connection that gets the callbacks for it. */
    public final Map<ServiceConnection, ServiceConnection> a_2 = new HashMap<>();
    /** Bumped on every timeout, so late callbacks can be told apart. */
    public int b;
    /** State: 1 connected, 2 disconnected, 3 connecting. */
    public int c = 2;
    /** Whether bindService succeeded and unbind is owed. */
    public boolean d;
    /** The service binder once connected. */
    public IBinder e;
    /** The service component once known. */
    public ComponentName f;
    /** The supervisor that owns this status. */
    public final unnamed.ClientSupervisor g;

    public GmsClientSupervisorImpl$GmsClientConnectionStatus(unnamed.ClientSupervisor supervisor) {
        this.g = supervisor;
    }

    /** Whether no client connection is left. */
    public boolean d() {
        synchronized (a_2) {
            return a_2.isEmpty();
        }
    }

    /** Tells the given client connections (entries of client, callback) that the service went away. */
    public void b(List<? extends Map.Entry<ServiceConnection, ServiceConnection>> connections, int generation, ComponentName name) {
        for (Map.Entry<ServiceConnection, ServiceConnection> entry : connections) {
            entry.getValue().onServiceDisconnected(name);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Map<ServiceConnection, ServiceConnection> copy;
        synchronized (a_2) {
            e = service;
            f = name;
            c = 1;
            copy = new HashMap<>(a_2);
        }
        for (ServiceConnection callback : copy.values()) {
            callback.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Map<ServiceConnection, ServiceConnection> copy;
        synchronized (a_2) {
            e = null;
            f = name;
            c = 2;
            copy = new HashMap<>(a_2);
        }
        for (ServiceConnection callback : copy.values()) {
            callback.onServiceDisconnected(name);
        }
    }
}
