/*
 * A logger extending nbj that only accepts positive sample rates, and probes for MD5 at class
 * load.
 */
package com.google.net.cronet.telemetry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.nbj;

public class CronetLoggerImpl extends nbj {

    static {
        CronetLoggerImpl.class.getSimpleName();
        try {
            MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        }
    }

    public CronetLoggerImpl(int sampleRate) {
        // Zero or negative rates throw before the counter is built, so a rate of 0 fails.
        if (sampleRate <= 0) {
            throw new IllegalArgumentException("Expect sample rate to be > 0 sample(s) per second");
        }
        new AtomicInteger();
    }
}
