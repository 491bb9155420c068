/*
 * Serializes a CredentialBlock into a nested JSON string, with the payload fields placed under
 * "data".
 */
package org.elnenor.upi.security.pinactivitycomponent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a credential block as the JSON text the caller gets in credBlocks:
 * {"type","subType","data":{"code","ki","encryptedBase64String"}}.
 */
public final class CredentialEncoder {
    private CredentialEncoder() {
    }

    public static String encode(CredentialBlock block) throws JSONException {
        JSONObject data = new JSONObject();
        PinPayload payload = block.getData();
        // A null payload still writes "data" as an empty object.
        if (payload != null) {
            data.put("code", payload.getKeyCode());
            data.put("ki", payload.getKeyIndex());
            data.put("encryptedBase64String", payload.getData());
        }
        JSONObject json = new JSONObject();
        // org.json's put removes the key when the value is null, so a null type or subType is left
        // out of the output.
        json.put("type", block.getType());
        json.put("subType", block.getSubType());
        json.put("data", data);
        return json.toString();
    }
}
