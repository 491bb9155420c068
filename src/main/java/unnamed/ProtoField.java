package unnamed;

/** A field of a payment protocol message. */
public interface ProtoField {

}
