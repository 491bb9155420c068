package unnamed;

/** Stores the processed configuration. */
public interface Processor {
}
