/*
 * A cursor over one section's bytes; moveTo keeps offset equal to the sum of the lengths of all
 * results before position.
 */
package unnamed;

/**
 * The concatenated bytes of one section across results, with each result's length. {@link #moveTo}
 * walks to a result, leaving {@link #offset} at its first byte.
 */
public class SectionBuffer {
    public final int[] lengths;
    public final byte[] data;
    /** The result the buffer is on. */
    public int position;
    /** Where that result's bytes start in {@link #data}. */
    public int offset;

    public SectionBuffer(int[] lengths, byte[] data) {
        this.lengths = lengths;
        this.data = data;
    }

    /** Moves to result {@code index}, forwards or backwards from the current one. */
    public void moveTo(int index) {
        // With lengths {3, 5, 2} starting at position 0, moveTo(2) adds 3 and then 5, leaving
        // offset 8; a following moveTo(1) subtracts 5, giving 3. The index may run from 0 to
        // lengths.length.
        while (position < index) {
            offset += lengths[position];
            position++;
        }
        while (position > index) {
            position--;
            offset -= lengths[position];
        }
    }
}
