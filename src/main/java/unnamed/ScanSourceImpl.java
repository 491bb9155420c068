/*
 * Holds the future that will yield the tap intent; callers read the result from pending, and this
 * class does nothing else with it.
 */
package unnamed;

import java.util.concurrent.Future;

/** A {@link ScanSource} read in the background: {@link #pending} completes with the widget's tap intent. */
public final class ScanSourceImpl implements ScanSource {
    public final Future pending;

    public ScanSourceImpl(Future pending) {
        this.pending = pending;
    }
}
