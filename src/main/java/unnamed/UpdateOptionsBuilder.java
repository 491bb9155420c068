/*
 * Fluent options holder whose build() returns this same instance rather than a new object.
 */
package unnamed;

/** Builds the options of a thread state update. */
public class UpdateOptionsBuilder {
    public UpdateOptionsBuilder build() {
        return this;
    }

    public void setDismissReason(DismissReason arg0) {
        
    }
}
