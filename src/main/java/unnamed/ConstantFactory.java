/*
 * Keeps one int value given at construction; it holds nothing else.
 */
package unnamed;

/** Produces a fixed value, picked by case number. */
public class ConstantFactory {
    private final int value;
    public ConstantFactory(int value) {
        this.value = value;
    }
}
