package unnamed;

import android.content.Context;

/** State and operations used by AccountOwners. */
public final class OwnersLoader {
    final Context p0;
    final AccountStore p1;
    final AccountSource p2;
    final ClientRegistry p3;

    public OwnersLoader(Context arg0, AccountStore arg1, AccountSource arg2, ClientRegistry arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }

    public Future2 load(DispatchingFunction arg0) {
        return null;
    }
}
