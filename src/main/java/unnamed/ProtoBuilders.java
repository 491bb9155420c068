/*
 * Hands back whatever the builder's q call returns, cast unchecked to the message type the caller
 * names.
 */
package unnamed;

/** Builds messages from lite builders. */
public final class ProtoBuilders {
    private ProtoBuilders() {}

    /** The message {@code builder} holds, frozen; typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public static <M extends qkq> M build(qkl builder) {
        return (M) builder.q();
    }
}
