/*
 * Presents a list of numbers as a list of converted values without copying. Each get converts the
 * element at that index on demand, and size follows the backing list, so later changes to that
 * list show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list of enum numbers as enum values, converted one by one by the
 * converter (a function from the number to the value).
 */
public final class kwd extends AbstractList {
    private final List numbers;
    private final Object converter;

    public kwd(List numbers, Object converter) {
        this.numbers = numbers;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        Object number = numbers.get(index);
        // A converter of type ncj is applied through its own apply. Any other converter must be a
        // java.util.function.Function, or the cast throws ClassCastException.
        if (converter instanceof ncj) {
            return ((ncj) converter).apply(number);
        }
        return ((java.util.function.Function) converter).apply(number);
    }

    @Override
    public int size() {
        return numbers.size();
    }
}
