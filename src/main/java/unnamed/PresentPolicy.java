/*
 * Immutable wrapper that rejects null at construction with a NullPointerException whose message is
 * "value". As a result, value is never null.
 */
package unnamed;

/** An optional value that is present; {@link #value} holds it (for example an app version). */
public class PresentPolicy {
    public final Object value;

    public PresentPolicy(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }
}
