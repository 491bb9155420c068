/*
 * Holds one object in a final field; the constructor's char array is not kept.
 */
package unnamed;

/** Wraps a message builder or event sink so that it can be handed around as one value. */
public final class MessageBuilderWrapper {
    public final Object wrapped;

    public MessageBuilderWrapper(Object wrapped, char[] unused) {
        this.wrapped = wrapped;
    }
}
