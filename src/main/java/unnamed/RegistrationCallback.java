/*
 * Pairs a client with a request bundle and a kind code. The bundle is held by reference, so later
 * edits to it show here.
 */
package unnamed;

import android.os.Bundle;

/** Continues a registration request with the response; holds the client and the request parameters. */
public final class RegistrationCallback {
    public final Object client;
    public final Bundle params;
    private final int kind;

    public RegistrationCallback(Object client, Bundle params, int kind) {
        this.client = client;
        this.params = params;
        this.kind = kind;
    }
}
