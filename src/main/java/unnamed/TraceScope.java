package unnamed;

/** The trace scope contract. */
public interface TraceScope {
    void close();
}
