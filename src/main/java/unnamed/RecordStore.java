package unnamed;

/** Stores growth-kit records. */
public interface RecordStore {
}
