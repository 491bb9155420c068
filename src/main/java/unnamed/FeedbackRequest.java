/*
 * Holds the parts of one feedback report; every field is final except sessionId, which can still
 * be assigned after construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.List;

/**
 * What a feedback report carries to the feedback service: its screenshot, the account in use, the
 * product's own data, category tag, its tags or attached files, the theme (an {@link hcx} from the
 * feedback plugin, a {@link ThemeSettings} from the help plugin, or null), an attached log (or
 * null) and {@link #sessionId}, the report's id, which a help screen shares.
 * Built by {@link hfu#l} and {@link ParcelWriter#buildFeedbackRequest}.
 */
public final class FeedbackRequest {
    public final Bitmap screenshot;
    public final String accountInUse;
    public final Bundle productSpecificData;
    public final String categoryTag;
    public final List attachments;
    public final Object theme;
    public final hfu log;
    /**
     * The field is typed Object although the constructor takes a String, so a later assignment is
     * not limited to strings.
     */
    public Object sessionId;

    public FeedbackRequest(Bitmap screenshot, String accountInUse, Bundle productSpecificData, String categoryTag,
            List attachments, Object theme, hfu log, String sessionId) {
        // The constructor keeps the references it is given, so the bitmap, bundle and list are
        // shared with the caller, not copied.
        this.screenshot = screenshot;
        this.accountInUse = accountInUse;
        this.productSpecificData = productSpecificData;
        this.categoryTag = categoryTag;
        this.attachments = attachments;
        this.theme = theme;
        this.log = log;
        this.sessionId = sessionId;
    }
}
