package unnamed;

import android.content.Context;

/** The request factory type. */
public class RequestFactory {
    private final Context context;
    private final Object objectValue;
    public RequestFactory(Context context, Object objectValue) {
        this.context = context;
        this.objectValue = objectValue;
    }
}
