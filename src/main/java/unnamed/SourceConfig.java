package unnamed;

/** Configuration of the sources people autocomplete reads from. */
public interface SourceConfig {}
