/*
 * Keeps one provider given at construction in a final public field, beside a logger shared by the
 * class.
 */
package unnamed;

public final class JankMetricService {

    public static final Logger LOGGER = Logger.getLogger("com/google/android/flutter/plugins/primes/impl/FlutterJankMetricService");

    public final IntentHandlerProvider discardReason;

    public JankMetricService(IntentHandlerProvider discardReason) {

        this.discardReason = discardReason;
    }

}
