// Stand-in for ML Kit (not its code): the service whose manifest meta-data names ML Kit's component registrars; it is never started.
package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MlKitComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
