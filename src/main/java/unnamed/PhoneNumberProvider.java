/*
 * Wraps a synchronous read of the SIM's line number in an already completed future. That future is
 * exposed as a cached source under one key of a process-wide store shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.CompletableFuture;

/**
 * The device's own phone number (its SIM's line number, read as a number of the SIM's country),
 * kept in a process-wide store so that pages opened soon after read it from there.
 */
public final class PhoneNumberProvider {
    /**
     * Runnable::run executes each submitted task on the thread that submits it.
     */
    private static final FeatureStore STORE = new FeatureStore(Runnable::run);
    private static final String KEY = "device_phone_number";

    private final Context context;

    public PhoneNumberProvider(Context context) {
        this.context = context;
    }

    /** The source of the number: a PhoneNumber, or null when the device gives none (or no permission). */
    public CachedSource getSource() {
        return CachedSource.create(KEY, STORE, null,
                AsyncCall.of(() -> CompletableFuture.completedFuture(readDeviceNumber())));
    }

    private PhoneNumber readDeviceNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String line;
        try {
            // Without the phone permission the read throws SecurityException, which is treated as
            // no number.
            line = telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            line = null;
        }
        // The number is parsed against the SIM's country, else the network's, else IN.
        return PhoneNumbers.parse(line, PhoneNumberParsing.getCountryIso(context));
    }
}
