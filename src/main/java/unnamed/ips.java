/*
 * A failure listener that answers the Flutter call held in p0 with an error carrying the
 * exception's message. p1 picks the error code: FEEDBACK_ERROR for 1 and ERROR for any other
 * value.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Answers a Dart call with an error when its task fails (case 1: the feedback report). */
public final class ips implements TaskFailureListener {
    final Result p0;
    final int p1;
    public static Object a;

    public ips(Result arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (p1) {
            case 1:
                p0.error("FEEDBACK_ERROR", exception.getMessage(), null);
                return;
            default:
                p0.error("ERROR", exception.getMessage(), null);
        }
    }
}
