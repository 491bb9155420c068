package unnamed;

import java.util.List;

/**
 * A list field of a protocol-buffer message. It is modifiable ({@link #c}) until the message is
 * built; {@link #d} makes a modifiable copy with room for more elements.
 */
public interface qkz extends List {
    /** Whether the list can still be changed. */
    boolean c();

    /** Freezes the list. */
    void b();

    /** A modifiable copy with at least the given capacity. */
    qkz d(int capacity);
}
