package unnamed;

/** The schema of a verdict message. */
public interface Schema {

}
