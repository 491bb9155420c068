// Stand-in for the desugared Java library (not its code): a node of primitive values; arrays and consumers are typed Object.
package j$.util.stream;

public interface s extends r {
    /** The values as a primitive array. */
    Object a();

    /** Copies the values into array starting at offset. */
    void b(int offset, Object array);

    /** Passes each value to consumer (a primitive consumer). */
    void t(Object consumer);
}
