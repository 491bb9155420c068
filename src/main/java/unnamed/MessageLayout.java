/*
 * Hands its three arguments to MessageSchema unchanged and adds no behaviour.
 */
package unnamed;

/** The schema of the QR scanner options message; see {@link MessageSchema}. */
public final class MessageLayout extends MessageSchema {
    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
