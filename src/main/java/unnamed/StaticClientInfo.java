/*
 * Supplier that returns the very ClientInfo given to its constructor on every get; a null given
 * stays null.
 */
package unnamed;

import java.util.function.Supplier;

/** Supplies the same client info message every time. */
public class StaticClientInfo implements Supplier<ClientInfo> {
    private final ClientInfo clientInfo;

    public StaticClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public ClientInfo get() {
        return clientInfo;
    }
}
