/*
 * Packs the inputs of the survey prompt dialog into a Bundle under fixed string keys, and whoever
 * reads the arguments must use those same keys.
 */
package unnamed;

import android.os.Bundle;

/**
 * The surveys client handed to a show request once it is ready. {@link #buildPromptArguments}
 * makes the arguments of the prompt dialog fragment.
 */
public final class SurveyClient {
    /** The prompt dialog's arguments: trigger, payload bytes, session ids, answer and display. */
    public static Bundle buildPromptArguments(String triggerId, SurveyPayload payload, SurveyMetadata metadata,
            SurveyAnswer answer, PresentationSurface surface, PromptType promptType) {
        Bundle bundle = new Bundle();
        bundle.putString("TriggerId", triggerId);
        // payload must not be null here, because its bytes are taken without a check.
        bundle.putByteArray("SurveyPayload", payload.i());
        if (metadata != null) {
            bundle.putString("SessionId", metadata.sessionId);
            bundle.putString("SurveyId", metadata.surveyId);
        }
        bundle.putParcelable("Answer", answer);
        // Enums are stored by their name; a null enum is stored as a null string rather than left
        // out.
        bundle.putString("PresentationSurface", surface != null ? surface.name() : null);
        bundle.putString("PromptType", promptType != null ? promptType.name() : null);
        return bundle;
    }
}
