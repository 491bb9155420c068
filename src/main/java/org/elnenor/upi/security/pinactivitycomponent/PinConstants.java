/*
 * Holds the shared signing parameters, biometric prompt labels, numeric state codes 0 through 4
 * and an operation timeout for the PIN component.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public abstract class PinConstants {
    /** Signature algorithm of keys */
    public static String signatureAlgorithm = "SHA256withECDSA";

    /** Curve name of keys */
    public static String curveName = "secp256r1";

    /** HMI - Cancel string */
    public static CharSequence cancelLabel = "Cancel";

    /** Sensor operation cancel message */
    public static CharSequence fingerprintCancelMessage =
            "Fingerprint operation cancel";

    public static final Integer stateIdle = 0;
    public static final Integer stateActive = 1;
    public static final Integer stateSuccess = 2;
    public static final Integer stateFailed = 3;
    public static final Integer stateTimeout = 4;

    /**
     * 45000 ms, that is 45 seconds.
     */
    public static long timeoutMillis = 45000; 
}
