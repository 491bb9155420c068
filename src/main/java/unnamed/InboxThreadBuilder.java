package unnamed;

/** Builds an {@link InboxThread} from stored columns. */
public class InboxThreadBuilder {
    private final InboxThread thread = new InboxThread();

    public void setRenderedMessage(RenderedMessage renderedMessage) {
        thread.renderedMessage = renderedMessage;
    }

    /** Finishes the thread; {@link #thread} then holds it. */
    public InboxThreadBuilder build() {
        return this;
    }

    /** The thread built so far. */
    public InboxThread thread() {
        return thread;
    }
}
