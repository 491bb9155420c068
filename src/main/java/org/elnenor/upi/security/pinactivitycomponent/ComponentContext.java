/*
 * Gathers the per-session resources for the credential screens: three property assets, the message
 * properties for the current language, the helpers held by SdkConfig, and a TemplateFiller that
 * receives this object. The NetworkClient is built eagerly only when both the PIN encryptor and
 * the client config exist; otherwise it is built on the first getNetworkClient call.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.ResultReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

public class ComponentContext {
    public final Properties appProperties;
    public final Properties validationProperties;
    public final Properties versionProperties;
    /**
     * Maps a language code to its message Properties; the constructor always stores exactly one
     * entry.
     */
    public final Map localizedMessages = new HashMap();
    public SecureDbHelper sessionState;
    public PinEncryptor sdkCallbacks;
    public SdkConfig sdkConfig;
    public NetworkClient networkClient;
    public final Context appContext;
    public final Locale locale;

    public final TemplateFiller viewController;

    public ComponentContext(Context context, SdkConfig scf) {
        sdkConfig = scf;
        locale = sdkConfig.getLocale();
        appContext = context;
        sdkCallbacks = sdkConfig.getPinEncryptor();
        appProperties = loadProperties("cl-app.properties");
        validationProperties = loadProperties("validation.properties");
        versionProperties = loadProperties("version.properties");
        if (locale != null) {
            localizedMessages.put(
                    locale.getLanguage(),
                    loadProperties("cl-messages_" + locale.getLanguage() + ".properties"));
        } else {
            // Locale lowercases the language, so the key becomes "en_us" and the asset read is
            // cl-messages_en_us.properties, the same file ClException uses.
            Locale defaultLocale = new Locale("en_US");
            localizedMessages.put(
                    defaultLocale.getLanguage(),
                    loadProperties("cl-messages_" + defaultLocale.getLanguage() + ".properties"));
        }
        sessionState = sdkConfig.getSecureDbHelper();
        viewController = new TemplateFiller(this);
        if (sdkConfig.getPinEncryptor() != null && sdkConfig.getClientConfig() != null) {
            networkClient =
                    new NetworkClient(sdkCallbacks, sessionState, sdkConfig.getClientConfig());
        }
    }

    public NetworkClient getNetworkClient() {
        // When no client exists yet, one is built from the current SdkConfig values, which also
        // refreshes sdkCallbacks; after that the same client is reused.
        if (networkClient == null && sdkConfig != null) {
            sdkCallbacks = sdkConfig.getPinEncryptor();
            networkClient =
                    new NetworkClient(
                            sdkConfig.getPinEncryptor(),
                            sdkConfig.getSecureDbHelper(),
                            sdkConfig.getClientConfig());
        }
        Objects.toString(sdkConfig);
        return networkClient;
    }

    /**
     * Null when no SdkConfig is set; otherwise whatever receiver SdkConfig holds at the time of
     * the call.
     */
    public android.os.ResultReceiver getResultReceiver() {
        if (sdkConfig == null) {
            return null;
        }
        return sdkConfig.getResultReceiver();
    }

    /**
     * A missing or unreadable asset is swallowed and yields an empty Properties, so lookups on it
     * return null instead of failing.
     */
    public Properties loadProperties(String fileName) {
        Properties properties = new Properties();
        try {
            AssetManager assetManager = appContext.getAssets();
            InputStream is = assetManager.open(fileName);
            properties.load(is);
        } catch (IOException e) {
            e.toString();
        }
        return properties;
    }

    public TemplateFiller getViewController() {
        return viewController;
    }

    public String getVersionProperty(String key) {
        return versionProperties != null ? versionProperties.getProperty(key) : null;
    }
}
