package unnamed;

/** Builder for generated lite messages; the same copy-on-write builder as {@link EventMessageBuilder}. */
public class MessageBuilder<M extends ProtoMessage2> extends EventMessageBuilder<M> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
