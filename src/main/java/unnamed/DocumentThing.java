package unnamed;

/** The document thing contract. */
public interface DocumentThing {

}
