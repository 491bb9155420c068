/*
 * Describes the measurement service connection that other code drives. Tasks read the current
 * client field, call onServiceUsed to keep an idle connection alive, and read consent and the last
 * app instance id through getSettings. They report what they read through getEvents and log
 * through getLogger. Consent is an immutable value that can only be swapped as a whole through
 * Settings. The volatile and atomic fields let tasks on other threads see a new client, consent or
 * id without further locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement service connection: the client while connected, usage tracking, and the
 * settings, logger, event recorder and storage its tasks use.
 */
public abstract class Analytics implements SessionStorage {
    /** The connected client, or null. */
    public volatile AppInstanceIdClient client;

    /** Records that the service was used, so an idle connection is kept alive. */
    public abstract void onServiceUsed();

    /** The measurement settings in force. */
    public abstract Settings getSettings();

    /** The logger of the measurement library. */
    public abstract AdsContext.Logger getLogger();

    /** Where the results of service calls are recorded. */
    public abstract Events getEvents();

    /** The user's consent to analytics storage. */
    public static final class Consent {
        /**
         * Final, so a Consent never changes after it is built; changing consent means passing a
         * new Consent to Settings.setConsent.
         */
        private final boolean analyticsStorageGranted;

        public Consent(boolean analyticsStorageGranted) {
            this.analyticsStorageGranted = analyticsStorageGranted;
        }

        /** Whether analytics storage is granted. */
        public boolean isGranted() {
            return analyticsStorageGranted;
        }
    }

    /** The measurement settings: the current consent and the app instance id last read. */
    public static class Settings {
        /** The app instance id the service last gave, or null. */
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
        /**
         * Volatile so that a Consent swapped in on one thread is seen by getConsent on any other.
         * A new Settings reports consent as granted until setConsent is called.
         */
        private volatile Consent consent = new Consent(true);

        /** The current consent (granted unless set otherwise). */
        public Consent getConsent() {
            return consent;
        }

        public void setConsent(Consent consent) {
            // Nothing is checked here, so whatever is passed, null included, is what getConsent
            // returns afterwards.
            this.consent = consent;
        }
    }

    /** Records the outcome of service calls for their listeners. */
    public interface Events {
        /** Hands the app instance id (null when none was read) to the listener. */
        void record(ListenerRef listener, String appInstanceId);
    }
}
