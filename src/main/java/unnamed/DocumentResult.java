/*
 * Carries a document request's result as a Bundle of sections, which stays null until it is
 * assigned.
 */
package unnamed;

import android.os.Bundle;

/** The result of a document request; its extras hold the document's sections. */
public class DocumentResult {
    public Bundle extras;
}
