/*
 * Holds two nwn steps chosen by caseId: 0 records, through the PaymentClient's client, an ipi
 * entry for the payload string stamped with startTime and the current elapsedRealtime, and any
 * other value submits a TimedTask built from the ndd payload, startTime and the host's state to
 * the host's executor.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedTaskCallback implements nwn {

    private final int caseId;
    public final Object owner;
    public final Object payload;
    public final long startTime;

    public TimedTaskCallback(Object owner, Object payload, long startTime, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.startTime = startTime;
    }

    @Override
    public final nyj a(Object input) {
        nyj future;

        switch (this.caseId) {
            // Listed first, default still catches only values other than 0.
            default:
                Void unused = (Void) input;
                TimedTaskHost host = (TimedTaskHost) this.owner;
                future = FutureTransforms.submit(new TimedTask((ndd) this.payload, this.startTime, host.state), host.executor);
                break;
            case 0:
                Void unused2 = (Void) input;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ipi libraryEntry = new ipi((String) this.payload, this.startTime, true, 0, elapsedRealtime);
                future = lu.O(((PaymentClient) this.owner).client.m(libraryEntry));
                break;
        }
        return future;
    }
}
