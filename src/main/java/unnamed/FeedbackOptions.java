package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

/** What a feedback report carries to the feedback service (see {@link hfu#l}). */
public final class FeedbackOptions {
    public final Bitmap screenshot;
    public final String accountInUse;
    public final Bundle productSpecificData;
    public final String categoryTag;
    public final ArrayList<String> tags;
    public final hcx theme;
    public final hfu log;
    public final String reportId;

    public FeedbackOptions(Bitmap screenshot, String accountInUse, Bundle productSpecificData, String categoryTag,
            ArrayList<String> tags, hcx theme, hfu log, String reportId) {
        this.screenshot = screenshot;
        this.accountInUse = accountInUse;
        this.productSpecificData = productSpecificData;
        this.categoryTag = categoryTag;
        this.tags = tags;
        this.theme = theme;
        this.log = log;
        this.reportId = reportId;
    }
}
