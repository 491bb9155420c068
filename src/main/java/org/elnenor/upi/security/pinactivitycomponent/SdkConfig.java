/*
 * Turns the bundle of one credential request into the objects its screens use. loadChecked builds
 * the PinEncryptor from the key list first, then opens the SecureDbHelper for the same service
 * type, then fills clientConfig and locale; a failure at any step leaves the later fields as they
 * were. The static resultReceiver is shared by every instance, so setResultReceiver must run
 * before a screen reads it.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings of one credential request, read from the request bundle by {@link #load}: the key
 * list that PIN blocks are encrypted for, the store that holds the registered session key, the
 * caller's preferred language, and the request fields the encryptor needs. The receiver of the
 * result is set for the whole process by the bound service before the screens start.
 */
public class SdkConfig {
    public static ResultReceiver resultReceiver;

    public PinEncryptor pinEncryptor;
    public SecureDbHelper secureDbHelper;
    public JSONObject clientConfig;
    public Locale locale;

    public static void setResultReceiver(ResultReceiver receiver) {
        resultReceiver = receiver;
    }

    /**
     * Reads keyCode, keyXmlPayload, serviceType, trust and languagePref. The key list must carry a
     * valid signature of the service type's signer, or PinActivityException(KEYS_NOT_VALID) is
     * thrown and nothing else is loaded. The exception is thrown undeclared, as PinSession.start
     * expects: it reports PinActivityException and ClException by their codes.
     */
    public void load(Bundle bundle, Context context) {
        try {
            loadChecked(bundle, context);
        } catch (PinActivityException | JSONException e) {
            // Checked exceptions leave load unwrapped: sneakyThrow throws e itself, and the
            // leading throw only tells the compiler that the method ends here.
            throw SdkConfig.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast checks nothing at run time, and a checked
        // exception passes through a method that declares only RuntimeException.
        throw (T) thrown;
    }

    final void loadChecked(Bundle bundle, Context context) throws PinActivityException, JSONException {
        String serviceType = bundle.getString("serviceType", "UPI");
        String keyXml = bundle.getString("keyXmlPayload");
        if (keyXml == null) {
            // A missing key list fails before any field is set.
            throw new PinActivityException(ErrorCode.PARSER_MIS_CONFIG);
        }
        pinEncryptor = new PinEncryptor(keyXml, serviceType);
        secureDbHelper = SecureDbHelper.getInstance(context, serviceType);
        JSONObject config = new JSONObject();
        // keyCode and trust default to empty strings, so clientConfig always holds all three keys.
        config.put("keyCode", bundle.getString("keyCode", ""));
        config.put("serviceType", serviceType);
        config.put("trust", bundle.getString("trust", ""));
        clientConfig = config;
        String language = bundle.getString("languagePref");
        if (language != null && !language.isEmpty()) {
            String[] parts = language.split("[_-]");
            // Splits on underscore or hyphen: "en_IN" and "en-IN" give language en and country IN,
            // "hi" gives language hi alone, and a null or empty value leaves locale unchanged.
            locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        }
    }

    public Locale getLocale() {
        return locale;
    }

    public PinEncryptor getPinEncryptor() {
        return pinEncryptor;
    }

    public SecureDbHelper getSecureDbHelper() {
        return secureDbHelper;
    }

    public JSONObject getClientConfig() {
        return clientConfig;
    }

    public ResultReceiver getResultReceiver() {
        return resultReceiver;
    }
}
