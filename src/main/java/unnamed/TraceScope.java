package unnamed;

/** A trace section that ends when closed. */
public interface TraceScope {
    void close();
}
