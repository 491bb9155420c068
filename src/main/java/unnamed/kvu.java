/*
 * Abstract message base that adds static parse, list-copy and check helpers over qkq, plus builder
 * and encoding shortcuts; subclasses must implement a.
 */
package unnamed;

/**
 * The base of the messages of the second protocol-buffer runtime copy, built on {@link qkq}.
 * Subclasses answer {@link #a} publicly; {@link #z} (inherited) registers a default instance, {@link #m}
 * returns a {@link kvp} builder and {@link #i} encodes the message.
 */
public abstract class kvu extends qkq {
    @Override
    public abstract Object a(int method, Object arg);

    /** Parses bytes into a new message of the default instance's type. */
    public static kvu p(kvu defaultInstance, byte[] data, int offset, int length, Object registry) throws qlf {
        return (kvu) y(defaultInstance, data, offset, length, qke.a);
    }

    /** Checks that a parsed message is initialized (these messages have no required fields). */
    public static kvu C(kvu message) {
        // Returns its argument unchanged and performs no check of its own.
        return message;
    }

    /** A modifiable copy of a list field, with room to grow. */
    public static kwf t(kwf list) {
        // The result of A is cast back to kwf, so the copy keeps the list type of its argument.
        return (kwf) A(list);
    }

    /** A new builder of this message's type. */
    public final kvp m() {
        // Each call builds a new kvp, which starts from newMutableInstance of this message.
        return new kvp<>(this);
    }

    /** The encoded message. */
    public final byte[] i() {
        // i only forwards to the inherited g.
        return g();
    }
}
