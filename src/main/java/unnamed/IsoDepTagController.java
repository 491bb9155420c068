/*
 * Wraps one IsoDep connection with a per-controller counter of request numbers and a logger shared
 * by the class.
 */
package unnamed;

import android.nfc.tech.IsoDep;

/** Talks to an NFC tag over IsoDep (reader side of UPI over NFC); requests are numbered by {@link #sequenceCounter}. */
public final class IsoDepTagController {
    public static final Logger2 logger = Logger2.forClassName("com/google/nbu/paisa/flutter/plugins/upiovernfc/IsoDepTagController");

    /** Hands out request sequence numbers. */
    public static final class SequenceCounter {
        private short next;

        public synchronized short next() {
            // Synchronized, so concurrent callers never get the same number. The counter starts at
            // 0 and, being a short, wraps from 32767 to -32768.
            return next++;
        }
    }

    public final IsoDep isoDep;
    public final SequenceCounter sequenceCounter = new SequenceCounter();

    public IsoDepTagController(IsoDep isoDep) {
        this.isoDep = isoDep;
    }
}
