package unnamed;

/** The query options contract. */
public interface QueryOptions {

}
