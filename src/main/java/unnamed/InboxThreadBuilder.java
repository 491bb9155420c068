package unnamed;

/** Builds an InboxThread from stored columns. */
public interface InboxThreadBuilder {
    void setRenderedMessage(RenderedMessage renderedMessage);
    InboxThreadBuilder build();
}
