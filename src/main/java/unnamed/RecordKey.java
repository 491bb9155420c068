package unnamed;

/** The key of a stored record. */
public interface RecordKey {

}
