/*
 * Keeps one int, given at construction, in a private final field.
 */
package unnamed;

/** Limits how often something may happen, by case number. */
public class Limiter {
    private final int value;
    public Limiter(int value) {
        this.value = value;
    }
}
