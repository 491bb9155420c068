/*
 * A one-method supplier; each call returns a ContactDataBuilder to the caller.
 */
package unnamed;

/** Supplies a contact data builder. */
public interface BuilderSupplier {
    ContactDataBuilder get();
}
