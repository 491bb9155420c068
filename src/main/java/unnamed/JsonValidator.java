/*
 * Checks credential JSON strings and builds the error objects for failed credential requests.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Checks the JSON strings of credential requests and responses. */
public final class JsonValidator {
    private JsonValidator() {}

    /** True for a non-empty string that parses as a JSON object. */
    public static boolean isValidJson(String json) {
        // Null and empty strings are turned down before parsing, so they never reach the parser.
        if (json == null || json.isEmpty()) {
            return false;
        }
        try {
            // The parsed object is discarded, since only success matters, so array text and bare
            // values fail.
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** The error a failed credential request reports: the platform's error type and message. */
    public static CredentialError createError(String type, String message) {
        // Passes the type and message straight through, unchanged.
        return new CredentialError(type, message);
    }
}
