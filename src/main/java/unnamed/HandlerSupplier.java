package unnamed;

/** Supplies the handler bound in the notifications graph for one entrypoint. */
public interface HandlerSupplier {
    /** The handler; null when the graph bound none. */
    Object get();
}
