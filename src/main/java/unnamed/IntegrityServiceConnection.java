package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds Play's integrity service (the Play Store's) and runs each call on its binder. Without
 * the Play Store a call fails with -2, with a Play Store that does not let the service bind with
 * -9.
 */
public final class IntegrityServiceConnection {
    public static final String ACTION = "com.google.android.play.core.integrityservice.BIND_INTEGRITY_SERVICE";

    private final Context context;

    public IntegrityServiceConnection(Context context) {
        this.context = context;
    }

    /** Runs {@code call} once the service is bound; a failure to bind fails {@code source}. */
    public void bindAndRun(IntegrityCall call, PlayTaskSource<?> source) {
        if (!PlayStoreInfo.isInstalled(context)) {
            call.fail(-2);
            return;
        }
        Intent intent = new Intent(ACTION).setPackage(PlayStoreInfo.PACKAGE);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    call.run(binder);
                } finally {
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                call.fail(-9);
            }
        };
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            call.fail(-9);
        }
    }
}
