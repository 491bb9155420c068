/*
 * Carries nineteen request values, each set once by the constructor and read through public final
 * fields. Nothing is checked or copied on the way in.
 */
package unnamed;

import android.os.Bundle;

/**
 * A request to record the user's consent shown during onboarding (OOBE): which consent text the
 * user saw, in which app version and locale, for which account and client.
 */
public class OobeConsentRequest {
    public final int requestId;
    public final int consentType;
    public final int surface;
    public final Object consentData;
    /** When the consent was given, in milliseconds since the epoch. */
    public final Long timestamp;
    public final int consentVersion;
    public final Bundle extras;
    public final int status;
    public final String appVersionName;
    public final String textKey;
    public final String locale;
    public final Object deviceInfo;
    public final Object experimentInfo;
    public final String accountName;
    public final String clientName;
    public final String clientId;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * The arguments follow the field order. The three flags and the many adjacent strings can be
     * swapped by mistake without a compile error, so callers must keep the order.
     */
    public OobeConsentRequest(int requestId, int consentType, int surface, Object consentData, Long timestamp,
            int consentVersion, Bundle extras, int status, String appVersionName, String textKey, String locale,
            Object deviceInfo, Object experimentInfo, String accountName, String clientName, String clientId,
            int flagsA, int flagsB, int flagsC) {
        this.requestId = requestId;
        this.consentType = consentType;
        this.surface = surface;
        this.consentData = consentData;
        // timestamp is a boxed Long and may be null, unlike the int fields, which always hold a
        // value.
        this.timestamp = timestamp;
        this.consentVersion = consentVersion;
        // The Bundle is stored as given, so later changes by the caller show through this request.
        this.extras = extras;
        this.status = status;
        this.appVersionName = appVersionName;
        this.textKey = textKey;
        this.locale = locale;
        this.deviceInfo = deviceInfo;
        this.experimentInfo = experimentInfo;
        this.accountName = accountName;
        this.clientName = clientName;
        this.clientId = clientId;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }
}
