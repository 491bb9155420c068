package unnamed;

/** The record account contract. */
public interface RecordAccount {

}
