/*
 * One method that receives the listener as an Object and casts it itself.
 */
package unnamed;

/** An event delivered to each registered listener in turn; the listener arrives as an Object. */
public interface ListenerEvent {
    void invoke(Object listener);
}
