/*
 * An ArrayList used as a queue of Element values: next removes from the front, and indexOf finds
 * an element by its stream index. The position field is a public counter that callers keep.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The elements a stream cursor has read ahead, in stream order, and how far into the stream it
 * has read.
 */
public class RingBuffer {
    public int position;
    public final ArrayList<Object> list = new ArrayList<>();

    /** Both arguments are optional seed data and may be null. */
    public RingBuffer(byte[] head, byte[] tail) {
    }

    /** Takes the oldest buffered element, or returns null when none is buffered. */
    public Element next() {
        // remove(0) shifts every remaining element, so each take costs time linear in the buffer
        // size.
        return list.isEmpty() ? null : (Element) list.remove(0);
    }

    /** The list index of the element at stream index {@code streamIndex}, or -1. */
    public int indexOf(long streamIndex) {
        for (int i = 0; i < list.size(); i++) {
            // Compares each element's stream index, and the first match wins.
            if (((Element) list.get(i)).index == streamIndex) {
                return i;
            }
        }
        return -1;
    }
}
