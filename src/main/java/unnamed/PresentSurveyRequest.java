/*
 * Immutable bundle of everything the presenting code reads to show a survey. The constructor
 * stores each argument as given, with no checks. The product data list is not copied, so changes
 * made to it after construction still show.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import java.util.List;

/** Everything needed to present a survey: where, how, for whom, and the product data to attach. */
public final class PresentSurveyRequest {
    public final Activity activity;
    public final int viewId;
    /**
     * This is a boxed Integer, so unlike the int fields it can be null.
     */
    public final Integer softInputMode;
    public final int maxPromptWidthDp;
    public final SurveyPromptListener listener;
    public final Account account;
    public final SurveyData surveyData;
    public final List<ProductDataEntry> productData;
    public final Object promptStyle;
    public final Object promptType;

    public PresentSurveyRequest(Activity activity, int viewId, Integer softInputMode, int maxPromptWidthDp,
            SurveyPromptListener listener, Account account, SurveyData surveyData, List<ProductDataEntry> productData,
            Object promptStyle, Object promptType) {
        this.activity = activity;
        this.viewId = viewId;
        this.softInputMode = softInputMode;
        this.maxPromptWidthDp = maxPromptWidthDp;
        this.listener = listener;
        this.account = account;
        this.surveyData = surveyData;
        this.productData = productData;
        this.promptStyle = promptStyle;
        this.promptType = promptType;
    }
}
