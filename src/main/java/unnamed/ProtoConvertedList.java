/*
 * Wraps a number list and a converter without copying, so later changes to the numbers show
 * through. Mutators come from AbstractList and throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only view of a repeated enum field that shows each stored number as its enum value. */
public class ProtoConvertedList extends AbstractList {
    private final ProtoIntList numbers;
    private final ProtoListConverter converter;

    public ProtoConvertedList(ProtoIntList numbers, ProtoListConverter converter) {
        this.numbers = numbers;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        // Converts on every read; nothing is cached.
        return converter.convert(numbers.getInt(index));
    }

    @Override
    public int size() {
        return numbers.size();
    }
}
