package unnamed;

import android.content.Context;

/** The package signature client type. */
public class PackageSignatureClient {
    private final Context context;
    public PackageSignatureClient(Context context) {
        this.context = context;
    }
}
