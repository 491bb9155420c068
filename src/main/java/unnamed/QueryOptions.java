package unnamed;

/** Options of a thread query. */
public interface QueryOptions {

}
