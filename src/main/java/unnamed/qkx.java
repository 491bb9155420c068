/*
 * Adds no behaviour: the constructor passes the number list and the converter straight to
 * ProtoConvertedList.
 */
package unnamed;

/** The enum view of a repeated enum field, as the lite runtime's list adapter names it. */
public class qkx extends ProtoConvertedList {
    public qkx(ProtoIntList numbers, ProtoListConverter converter) {
        super(numbers, converter);
    }
}
