/*
 * Passes the value to Outcome and also keeps the same reference in a private field.
 */
package unnamed;

/** A value wrapper of the timed dispatch: an {@link Outcome} (the value or its failure). */
public class sdu extends Outcome {
    private final Object objectValue;
    public sdu(Object objectValue) {
        super(objectValue);
        this.objectValue = objectValue;
    }
}
