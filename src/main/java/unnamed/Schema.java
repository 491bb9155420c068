package unnamed;

/** The schema contract. */
public interface Schema {

}
