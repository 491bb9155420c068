/*
 * Carries one public untyped isInMode field and has no behaviour of its own.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class MultiWindowChangeEvent {
    public Object isInMode;
}
