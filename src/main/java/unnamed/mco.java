/*
 * Re-reads the file when called: it takes the URI that nyc.getDone returns for mcp.a and passes it
 * to mcp.b.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Retries the read of an {@link mcp} (kind 0): calling it reads the file again. */
public final class mco implements Callable {
    private final Object target;
    private final int kind;

    public mco(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        mcp source = (mcp) target;
        return source.b((android.net.Uri) nyc.getDone(source.a));
    }
}
