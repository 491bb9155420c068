/*
 * Gives service-call code a single handle to the client's log, settings and helpers. checkThread
 * lets that code assert it runs on the worker thread. Settings holds the consent passed in at
 * construction and an app instance id that any thread can set or swap atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The parts of the measurement client that its service calls use: log, settings and utilities. */
public interface ClientComponent {
    MeasurementLog getLog();

    Settings getSettings();

    Utils getUtils();

    /** Throws unless called on the client's worker thread. */
    void checkThread();

    /** The user's consent for measurement storage. */
    interface Consent {
        boolean allowsAnalyticsStorage();
    }

    /** Persisted client settings: the consent and the cached app instance id. */
    final class Settings {
        /**
         * Starts as null until an id is cached.
         */
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
        private final Consent consent;

        public Settings(Consent consent) {
            // The consent is fixed for the life of this Settings object, and getConsent always
            // returns this same instance.
            this.consent = consent;
        }

        public Consent getConsent() {
            return consent;
        }
    }

    /** Helpers of the client. */
    interface Utils {
        /** Version of the bound measurement service. */
        int getServiceVersion();

        /** Hands {@code value} to {@code receiver}. */
        void deliverString(StringReceiver receiver, String value);
    }
}
