/*
 * Abstract base that stores one Object from its constructor and requires subclasses to supply a
 * list through a(). Two static helpers sit alongside it: k() does nothing with its arguments, and
 * l() passes the report options unchanged, in the same order, to a new FeedbackRequest.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** A content source of strings. */
public abstract class hfu {
    public static void k(Bundle bundle, ArrayList<String> arrayList) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    /**
     * The options of a feedback report: its screenshot, the account in use, the product's own
     * data, category tag and tags, the theme, an attached log (or null) and the report id.
     */
    public static FeedbackRequest l(android.graphics.Bitmap screenshot, String accountInUse, Bundle productSpecificData,
            String categoryTag, ArrayList<String> tags, hcx theme, hfu log, String reportId) {
        return new FeedbackRequest(screenshot, accountInUse, productSpecificData, categoryTag, tags, theme, log, reportId);
    }

    public abstract List a();
    private final Object objectValue;
    public hfu(Object objectValue) {
        this.objectValue = objectValue;
    }
}
