/*
 * Holds one int given at construction in a private final field.
 */
package unnamed;

/** A registration flag, picked by case number. */
public class hgs {
    private final int value;
    public hgs(int value) {
        this.value = value;
    }
}
