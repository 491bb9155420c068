/*
 * Wraps a single ContactDataBuilder, which is set once in the constructor and exposed as a final
 * field.
 */
package unnamed;

/** A contact search source; its stopwatch supplier times the searches it logs. */
public final class ContactSearchSource {
    public final ContactDataBuilder stopwatchSupplier;

    public ContactSearchSource(ContactDataBuilder stopwatchSupplier) {
        this.stopwatchSupplier = stopwatchSupplier;
    }
}
