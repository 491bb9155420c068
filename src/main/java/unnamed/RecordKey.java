package unnamed;

/** The record key contract. */
public interface RecordKey {

}
