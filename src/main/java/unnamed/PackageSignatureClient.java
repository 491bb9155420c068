/*
 * Only sets the API name passed to AccountsClient; the constructor's two remaining arguments are
 * left null.
 */
package unnamed;

import android.content.Context;

/**
 * The Play services client of the phone number verification (Constellation) API, bound to a
 * context. Its requests go to Play services, the host, through {@link AccountsClient#send}.
 */
public class PackageSignatureClient extends AccountsClient {
    public PackageSignatureClient(Context context) {
        super(context, "Constellation.API", null, null);
    }
}
