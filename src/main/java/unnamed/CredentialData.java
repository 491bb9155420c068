/*
 * Holds only a type string fixed at construction; subclasses add the content.
 */
package unnamed;

/** Data of a credential a request asks for or returns; subclasses give its type and content. */
public abstract class CredentialData {
    public final String type;

    protected CredentialData() {
        // A subclass that gives no type gets an empty one.
        this("");
    }

    protected CredentialData(String type) {
        this.type = type;
    }
}
