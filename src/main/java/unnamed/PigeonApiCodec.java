/*
 * Wraps a host method's result in the one-element list that a channel reply expects.
 */
package unnamed;

import java.util.ArrayList;

/** The success reply of a channel call: a list holding the result. */
public final class PigeonApiCodec {
    private PigeonApiCodec() {}

    /**
     * A null result still yields a list of size 1 holding null.
     */
    public static ArrayList wrap(Object result) {
        ArrayList reply = new ArrayList(1);
        reply.add(result);
        return reply;
    }
}
