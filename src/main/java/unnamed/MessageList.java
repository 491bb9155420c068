/*
 * An ArrayList that reports itself modifiable until makeImmutable is called. The flag is read only
 * through isModifiable; the list methods are those of ArrayList.
 */
package unnamed;

import java.util.ArrayList;

/** A repeated field of a message: modifiable until the message is built. */
public class MessageList<E> extends ArrayList<E> implements ProtoList<E> {
    private boolean modifiable = true;

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    /** Freezes the list. */
    public void makeImmutable() {
        modifiable = false;
    }
}
