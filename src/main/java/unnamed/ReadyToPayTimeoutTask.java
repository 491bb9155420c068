/*
 * Timer task that answers its IsReadyToPayResult with true when it fires. Later answers are then
 * ignored by respond.
 */
package unnamed;

import java.util.TimerTask;

final class ReadyToPayTimeoutTask extends TimerTask {
    final IsReadyToPayResult result;

    public ReadyToPayTimeoutTask(IsReadyToPayResult isreadytopayresult) {
        super();
        this.result = isreadytopayresult;
    }

    @Override
    public final void run() {
        this.result.respond(true);
    }
}
