/*
 * A base class that keeps, fixed at construction, the timer factory its subclasses measure calls
 * with.
 */
package unnamed;

/** A source of suggestions, with the factory of the timers its calls are measured with. */
public abstract class SuggestionProvider {
    public final Object timerFactory;

    protected SuggestionProvider(Object timerFactory) {
        this.timerFactory = timerFactory;
    }
}
