package unnamed;

/** The account a registration record belongs to. */
public interface RecordAccount {

}
