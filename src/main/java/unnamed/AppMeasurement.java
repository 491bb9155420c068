/*
 * Abstract base holding the context and config. Subclasses supply the logger, storage, utilities,
 * events and the enabled switch. Two helpers check which thread a call runs on.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicLong;

/** The app measurement runtime: context, config, logger, storage, utilities and event logging. */
public abstract class AppMeasurement {
    public final Context context;
    public final Config config;

    protected AppMeasurement(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public abstract AdsContext.Logger getLogger();

    public abstract Storage getStorage();

    public abstract Utils getUtils();

    public abstract Events getEvents();

    /** Whether measurement is enabled. */
    public abstract boolean isEnabled();

    /** Throws unless called on the main thread. */
    public void assertMainThread() {
        // Compares loopers: a background thread with no looper gets null, which is not the main
        // looper, so it throws too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("This call must run on the main thread");
        }
    }

    /** Throws when called on the main thread. */
    public static void assertNotMainThread() {
        // The mirror check: any thread whose looper is not the main one passes, including threads
        // that have no looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This call must not run on the main thread");
        }
    }

    /** Feature switches. */
    public interface Config {
        boolean isEnabled(Flag flag);
    }

    /** Stored measurement values. */
    public static class Storage {
        /**
         * AtomicLong lets the install time be read and set from several threads without a lock; it
         * starts at 0.
         */
        public final AtomicLong installTimestamp = new AtomicLong();
    }

    /** Helpers. */
    public interface Utils {
        /** The campaign parameters of a referrer uri, or null when it has none. */
        Bundle parseCampaign(Uri uri, boolean includeClickIds);
    }

    /** Logs measurement events. */
    public interface Events {
        void logEvent(String name, Bundle params, String origin);
    }
}
