/*
 * Returns an nyf built from the step's result. Kind 8 reads the file through mcp.b inside the
 * call, so a read failure is thrown from a. Every other kind passes its input through unchanged.
 */
package unnamed;

import android.net.Uri;

/**
 * A step of reading an {@link mcp} file: kind 8 reads the file at the URI it receives, kind 7
 * passes on the value that a retry produced.
 */
public final class lwz implements nwn {
    private final Object target;
    private final int kind;

    public lwz(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public nyj a(Object input) throws Exception {
        if (kind == 8) {
            return new nyf(((mcp) target).b((Uri) input));
        }
        return new nyf(input);
    }
}
