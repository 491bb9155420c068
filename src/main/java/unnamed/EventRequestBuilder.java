/*
 * A mutable holder that callers fill in place through public fields and setters. build returns
 * this same object rather than a copy, so later changes to the builder still show through the
 * built value.
 */
package unnamed;

/** Builds a request that reports a notification event (type, action, account, threads) to the server. */
public class EventRequestBuilder {
    public int type;
    public String action;
    public Object account;
    public Object dismissOptions;
    public void setFlags(int value) {
        this.flags = value;
    }
    public void setThreads(iup iup) {
        this.threads = iup;
    }
    public EventRequestBuilder build() {
        return this;
    }
    private int flags;
    private iup threads;

    public void setPayload(ThreadStateUpdateProto arg0) {
        
    }
}
