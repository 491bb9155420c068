/*
 * Static holder of one logger; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Logging of the intents built for notification actions. */
public final class ActionIntents {
    public static final nov logger = nov.h("ActionIntents");

    private ActionIntents() {}
}
