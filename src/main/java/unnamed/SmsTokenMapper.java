/*
 * Stateless function, used through its single INSTANCE, that wraps a token in a one-key JSON
 * object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a retrieved SMS token into the microapp's answer: {@code {"token": ...}}. */
public final class SmsTokenMapper implements java.util.function.Function<String, String> {
    public static final SmsTokenMapper INSTANCE = new SmsTokenMapper();

    private SmsTokenMapper() {}

    @Override
    public String apply(String token) {
        try {
            // Example: the token 123456 gives {"token":"123456"}; the value is written as a JSON
            // string, so leading zeros are kept.
            return new JSONObject().put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
