/*
 * Carries a custom error code plus an optional message key, and when built with a Context it
 * resolves that key to display text from the bundled cl-messages_en_us.properties asset at
 * construction time. Callers read the code through getErrorCode and the resolved text through
 * getLocalizedText.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * An exception that provides a message of internationalised message converted by the message key
 * which is stored in the properties file
 */
public class ClException extends java.lang.Exception {

    /** Cl custom error code */
    public String errorCode;

    /** Message key to be used for Internationalisation */
    public String messageKey;

    /**
     * Resolved text for messageKey, set directly by the two-string constructor; it is null when
     * the key is absent from the asset.
     */
    public String localizedMessage;

    /**
     * Only the Context constructors set this; with the other constructors it stays null, so
     * loadLocalizedMessage cannot run for those instances.
     */
    public Context appContext;

    /**
     * Constructor of the class ClException. Looks up the localised message for the message key.
     *
     * @param errorCode
     * @param messageKey
     */
    public ClException(Context context, String errorCode, String messageKey) {
        this.errorCode = errorCode;
        this.messageKey = messageKey;
        this.appContext = context;
        localizedMessage = loadLocalizedMessage();
    }

    public ClException(String errorCode) {
        this.errorCode = errorCode;
    }

    public ClException(String errorCode, String localizedMessage) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
    }

    public ClException(Context context, String errorCode, String messageKey, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.messageKey = messageKey;
        this.appContext = context;
        localizedMessage = loadLocalizedMessage();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getLocalizedText() {
        return localizedMessage;
    }

    /**
     * Always reads the en_us asset, whatever the device locale, and a key absent from that file
     * yields null.
     */
    public final String loadLocalizedMessage() {
        Properties properties = new Properties();
        AssetManager assetManager = appContext.getAssets();
        InputStream inputStream = null;

        try {
            inputStream = assetManager.open("cl-messages_en_us.properties");
        } catch (IOException e) {

        }
        try {
            properties.load(inputStream);
        } catch (IOException e) {

        }
        return properties.getProperty(messageKey);
    }

    /**
     * Returns the raw message key, not the resolved text, so code calling getLocalizedMessage sees
     * the key; getLocalizedText gives the text.
     */
    @Override
    public String getLocalizedMessage() {
        return messageKey;
    }
}
