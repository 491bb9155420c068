/*
 * Reports that a write to a flat byte array ran out of room, and puts the write position and the
 * limit into the message.
 */
package unnamed;

import java.io.IOException;

/** Thrown by {@link qlr} when a message does not fit in the buffer it is written to. */
public class qls extends IOException {
    public qls(int position, int limit) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
    }
}
