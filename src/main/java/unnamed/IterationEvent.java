/*
 * Declares one call that receives a listener object together with its event flags.
 */
package unnamed;

/** An interface with {@code invoke}. */
public interface IterationEvent {
    void invoke(Object listener, EventFlags flags);
}
