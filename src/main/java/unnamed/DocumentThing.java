package unnamed;

/** A document as a schema.org thing. */
public interface DocumentThing {

}
