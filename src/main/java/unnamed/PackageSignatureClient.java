package unnamed;

import android.content.Context;

/** Reads the signatures of packages, bound to a context. */
public class PackageSignatureClient {
    private final Context context;
    public PackageSignatureClient(Context context) {
        this.context = context;
    }
}
