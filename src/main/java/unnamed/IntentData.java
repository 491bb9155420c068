/*
 * Serializable snapshot of a consent request plus a title, copied field by field so the intent
 * keeps no reference to the request.
 */
package unnamed;

import java.io.Serializable;

/** The arguments of the consent screen, as its intent carries them. */
public final class IntentData implements Serializable {
    public final String accountId;
    public final String packageId;
    public final int consentType;
    public final boolean skipConsentUi;
    /** The title shown on the screen, or null for its own. */
    public final String title;

    /**
     * Values are copied when the object is built, so later changes to the request do not show
     * here.
     */
    IntentData(ConsentRequest request, String title) {
        this.accountId = request.accountId;
        this.packageId = request.packageId;
        this.consentType = request.consentType;
        this.skipConsentUi = request.skipConsentUi;
        this.title = title;
    }
}
