/*
 * Static helpers for survey UI. removeSurveyView finds the view tagged SURVEY_VIEW_TAG under the
 * activity's content view and detaches it from its parent, and emptyResult gives a finished future
 * for when there is nothing to show.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows and removes survey UI in an activity. The survey view is placed in the activity's content
 * view under {@link #SURVEY_VIEW_TAG}.
 */
public final class SurveyNavigator {
    /** Tag of the survey view in the activity's content view. */
    public static final String SURVEY_VIEW_TAG = "survey_view";

    private SurveyNavigator() {}

    /** Removes the survey view from the activity, if one is shown. */
    public static void removeSurveyView(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // findViewWithTag matches the tag with equals and returns only the first match, so at most
        // one view is removed per call.
        View surveyView = content.findViewWithTag(SURVEY_VIEW_TAG);
        if (surveyView != null && surveyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) surveyView.getParent()).removeView(surveyView);
        }
    }

    /** A completed future without a value, for when there is nothing to show. */
    public static jib emptyResult() {
        return ExecutorHelper.immediateValue(null);
    }
}
