/*
 * Abstract message base: subclasses supply the encoded bytes through g, and f writes exactly those
 * bytes to a stream in one write call.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The base of protocol-buffer messages under their short names: {@link #g} encodes to bytes and
 * {@link #f} writes them. It is a {@link ProtoMessage2}, so both runtimes' messages are one kind.
 */
public abstract class qjc extends ProtoMessage2 implements qlo {
    @Override
    public abstract byte[] g();

    /** Writes the encoded message to the stream. */
    public void f(OutputStream output) throws IOException {
        output.write(g());
    }
}
