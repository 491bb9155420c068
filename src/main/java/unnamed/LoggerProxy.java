package unnamed;

import android.os.IBinder;

/** Binder proxy of the Clearcut logger service of Play services. */
public final class LoggerProxy extends InterfaceProxy {
    public LoggerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }
}
