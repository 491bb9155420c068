package unnamed;

import android.os.Bundle;

/** The oobe consent request type. */
public class OobeConsentRequest {
    private final int value;
    private final int value1;
    private final int value2;
    private final Object objectValue;
    private final Long longValue;
    private final int value5;
    private final Bundle bundle;
    private final int value7;
    private final String stringValue;
    private final String stringValue9;
    private final String stringValue10;
    private final Object objectValue11;
    private final Object objectValue12;
    private final String stringValue13;
    private final String stringValue14;
    private final String stringValue15;
    private final int value16;
    private final int value17;
    private final int value18;
    public OobeConsentRequest(int value, int value1, int value2, Object objectValue, Long longValue, int value5, Bundle bundle, int value7, String stringValue, String stringValue9, String stringValue10, Object objectValue11, Object objectValue12, String stringValue13, String stringValue14, String stringValue15, int value16, int value17, int value18) {
        this.value = value;
        this.value1 = value1;
        this.value2 = value2;
        this.objectValue = objectValue;
        this.longValue = longValue;
        this.value5 = value5;
        this.bundle = bundle;
        this.value7 = value7;
        this.stringValue = stringValue;
        this.stringValue9 = stringValue9;
        this.stringValue10 = stringValue10;
        this.objectValue11 = objectValue11;
        this.objectValue12 = objectValue12;
        this.stringValue13 = stringValue13;
        this.stringValue14 = stringValue14;
        this.stringValue15 = stringValue15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
    }
}
