/*
 * Four untyped public slots, set and read by same-package code; nothing here checks their values.
 */
package unnamed;

/** State and operations used by CredentialRequestUtils. */
public final class CredentialOptionBuilder {
    public Object type;
    public Object data;
    public Object candidateData;
    public Object providers;
}
