package unnamed;

/** Orders search results. */
public interface ResultSorter {}
