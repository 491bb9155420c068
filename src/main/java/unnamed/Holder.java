/*
 * A mutable box: anyone with the reference can read and replace the public value.
 */
package unnamed;

/** Holds a value (a timestamp, or a map of timestamps by id) that a later step reads. */
public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
