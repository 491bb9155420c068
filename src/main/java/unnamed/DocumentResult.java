package unnamed;

/** The result of a document request, with its extras. */
public class DocumentResult {
    public Object extras;
}
