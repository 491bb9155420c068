package unnamed;

/** The document result type. */
public class DocumentResult {
    public Object extras;
}
