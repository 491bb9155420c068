package unnamed;

import android.nfc.tech.IsoDep;

/** The nfc session type. */
public class NfcSession {
    public IsoDep isoDep;
    public Object sequenceCounter;
    public static Object logger;
}
