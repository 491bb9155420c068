/*
 * agf subclass that adds nothing: tasks still go through Handler.post, and refusals still throw.
 */
package unnamed;

import android.os.Handler;

/**
 * Executor that runs tasks on a handler's thread (the analysis executor of the CameraX
 * controller; same as {@link agf}).
 */
public final class axq extends agf {
    public axq(Handler handler) {
        super(handler);
    }
}
