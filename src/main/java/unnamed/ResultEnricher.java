package unnamed;

/** The result enricher type. */
public class ResultEnricher {
    public StorageSupport support;
    public Object alternateStore;
    public Object defaultStore;
}
