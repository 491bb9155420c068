/*
 * Ends one Flutter call per request. onSurveyAvailable stores the survey under surveyKey in
 * whichever plugin type it was given and then reports success with that survey, while
 * onRequestFailed reports the code with no survey. Both answer through result.success, so a failed
 * request still completes as a success on the channel.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Listener of one survey request: a survey that became available is kept under its key and
 * reported to Flutter with its session; a failed request is reported with its result code.
 */
public final class SurveyRequestListener {
    public final Object plugin;
    public final String surveyKey;
    private final MethodChannel.Result result;

    public SurveyRequestListener(Object plugin, String surveyKey, MethodChannel.Result result) {
        this.plugin = plugin;
        this.surveyKey = surveyKey;
        this.result = result;
    }

    public void onSurveyAvailable(SurveyData surveyData) {
        // A plugin of neither type leaves the survey unstored, but it is still reported as
        // available.
        if (plugin instanceof HatsPlugin) {
            ((HatsPlugin) plugin).surveyData.put(surveyKey, surveyData);
        } else if (plugin instanceof HatsPluginBase) {
            ((HatsPluginBase) plugin).surveysByKey.put(surveyKey, surveyData);
        }
        result.success(HatsPlugin.buildResultParams("requestSurveyResultSurveyAvailable", surveyData));
    }

    public void onRequestFailed(String resultCode) {
        result.success(HatsPlugin.buildResultParams(resultCode, null));
    }
}
