package unnamed;

/** The input of a record-processing step. */
public interface InputRecord {
}
