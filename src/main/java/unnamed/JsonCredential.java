/*
 * Credential holding a JSON string, rejected with IllegalArgumentException at construction unless
 * JsonValidator accepts it.
 */
package unnamed;

public final class JsonCredential extends CredentialData {
    public final String credentialJson;

    public JsonCredential(String credentialJson) {
        this.credentialJson = credentialJson;
        String j = !JsonValidator.isValidJson(credentialJson) ? "credentialJson must not be empty, and must be a valid JSON" : null;

        if (j != null) {
            throw new IllegalArgumentException(j.toString());
        }
    }
}
