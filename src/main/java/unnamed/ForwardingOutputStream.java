/*
 * FilterOutputStream adding nothing, so array writes reach the wrapped stream one byte at a time.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** An output stream that forwards everything to another stream ({@code out}). */
public class ForwardingOutputStream extends FilterOutputStream {
    public ForwardingOutputStream(OutputStream out) {
        super(out);
    }
}
