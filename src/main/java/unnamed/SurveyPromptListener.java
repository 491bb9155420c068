/*
 * Holds a plugin and one survey key. onSurveyClosed removes that key from the plugin's surveyData,
 * the same map that SurveyRequestListener fills.
 */
package unnamed;

/** Told how the prompt of a presented survey ends, so the plugin can forget its data. */
public final class SurveyPromptListener {
    public final HatsPlugin plugin;
    public final String surveyKey;

    public SurveyPromptListener(HatsPlugin plugin, String surveyKey) {
        this.plugin = plugin;
        this.surveyKey = surveyKey;
    }

    /** The survey was closed; its data is dropped. */
    public void onSurveyClosed() {
        plugin.surveyData.remove(surveyKey);
    }
}
