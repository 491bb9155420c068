package unnamed;

/** Builder for generated lite messages; the same copy-on-write builder as {@link ProtoBuilder}. */
public class MessageBuilder<M extends ProtoMessage2> extends ProtoBuilder<M> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
