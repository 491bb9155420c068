/*
 * A plain mutable holder: the connection and the counter belong to one session, while the logger
 * field is static and shared by all sessions.
 */
package unnamed;

import android.nfc.tech.IsoDep;

/** An open session with a contactless card: the IsoDep connection, the frame counter and a logger. */
public class NfcSession {
    public IsoDep isoDep;
    public Object sequenceCounter;
    public static Object logger;
}
