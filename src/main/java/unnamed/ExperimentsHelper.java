/*
 * Static helper whose one method turns a ProtoBuilder into its message by calling build.
 */
package unnamed;

/** Builds experiment config messages. */
public final class ExperimentsHelper {
    private ExperimentsHelper() {}

    /** The message {@code builder} holds; later writes to the builder copy it first. */
    public static ProtoMessage2 buildMessage(ProtoBuilder builder) {
        return builder.build();
    }
}
