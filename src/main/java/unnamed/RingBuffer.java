package unnamed;

import java.util.ArrayList;

/** A ring buffer of stream elements. */
public class RingBuffer {
    public long position;
    public ArrayList<Object> list;
    public void next() {
        // Nothing to release or reset in this implementation.
    }
    public int indexOf(long value) {
        return 0;
    }
    private final byte[] byteValue;
    private final byte[] byteValue1;
    public RingBuffer(byte[] byteValue, byte[] byteValue1) {
        this.byteValue = byteValue;
        this.byteValue1 = byteValue1;
    }
}
