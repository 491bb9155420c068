package unnamed;

/** The page source contract. */
public interface PageSource {
    Future2 nextPage();
    void close();
}
