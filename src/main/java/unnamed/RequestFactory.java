/*
 * Stores the Context and a second object given at construction; both fields are final.
 */
package unnamed;

import android.content.Context;

/** Creates the requests the in-app update API sends, bound to the app context. */
public class RequestFactory {
    private final Context context;
    private final Object objectValue;
    public RequestFactory(Context context, Object objectValue) {
        this.context = context;
        this.objectValue = objectValue;
    }
}
