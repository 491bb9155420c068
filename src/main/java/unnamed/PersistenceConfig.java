package unnamed;

/** How prefetched people are kept on disk. */
public interface PersistenceConfig {}
