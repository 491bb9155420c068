/*
 * forHandler builds a set holding a single name, the handler's target class name, through
 * AidSetFactory.of.
 */
package unnamed;

/** The default target classes of an intent handler: just its own target class. */
public final class HandlerTargets {
    private HandlerTargets() {}

    public static AidSetFactory forHandler(IntentHandler handler) {
        return AidSetFactory.of(handler.getTargetClassName());
    }
}
