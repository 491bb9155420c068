package unnamed;

import android.content.Context;

/** Client of the Monet (pay) storage API. */
public final class MonetStorageClient extends ApiClient {
    public MonetStorageClient(Context context) {
        super(context, null, "MonetStorage", null, null);
    }
}
