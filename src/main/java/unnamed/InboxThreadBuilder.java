package unnamed;

/** The inbox thread builder contract. */
public interface InboxThreadBuilder {
    void setRenderedMessage(RenderedMessage renderedMessage);
    InboxThreadBuilder build();
}
