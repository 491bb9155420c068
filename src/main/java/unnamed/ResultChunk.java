package unnamed;

/** A chunk of search results. */
public interface ResultChunk {
}
