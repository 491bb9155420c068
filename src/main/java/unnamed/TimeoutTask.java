/*
 * When the timer fires, run calls respond(true) on the IsReadyToPayResult it was built with.
 */
package unnamed;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
    final IsReadyToPayResult owner;
    public TimeoutTask(IsReadyToPayResult owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.respond(true);
    }
}
