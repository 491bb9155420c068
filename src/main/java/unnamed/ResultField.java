package unnamed;

/** A field of an autocomplete result: a name, a contact method or another detail. */
public interface ResultField {
}
