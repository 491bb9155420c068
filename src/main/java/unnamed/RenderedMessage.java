package unnamed;

/** The rendered message type. */
public class RenderedMessage {
    public static final RenderedMessage DEFAULT_INSTANCE = new RenderedMessage();
}
