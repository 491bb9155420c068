/*
 * Response wrapping a JSON string that JsonValidator checks at construction. Both constructors
 * throw IllegalArgumentException when the check fails and differ only in the message.
 */
package unnamed;

import android.os.Bundle;

public final class JsonCredentialResponse extends CredentialResponse {
    private final String responseJson;

    public JsonCredentialResponse(String responseJson) {
        String jsonString;
        this.responseJson = responseJson;
        if (JsonValidator.isValidJson(responseJson)) {
            jsonString = null;
        } else {
            jsonString = "registrationResponseJson must not be empty, and must be a valid JSON";
        }
        if (jsonString != null) {
            throw new IllegalArgumentException(jsonString);
        }
    }

    /**
     * The byte array only selects this overload. Its error message names responseJson rather than
     * registrationResponseJson.
     */
    public JsonCredentialResponse(String responseJson, byte[] unused) {
        Bundle data = new Bundle();
        data.putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", responseJson);
        this.responseJson = responseJson;
        if (JsonValidator.isValidJson(responseJson)) {
            return;
        }
        throw new IllegalArgumentException("responseJson must not be empty, and must be a valid JSON");
    }
}
