/*
 * Static helper that hands mutable copies of repeated fields to ProtoMessage2.makeMutableCopy; the
 * class cannot be instantiated.
 */
package unnamed;

/** Helpers of protobuf-lite messages' repeated fields. */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** A modifiable copy of a repeated field (see {@link ProtoMessage2#makeMutableCopy}). */
    public static <E> ProtoList<E> makeMutableCopy(ProtoList<E> list) {
        return ProtoMessage2.makeMutableCopy(list);
    }
}
