package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** The base of protocol-buffer messages: {@link #g} encodes to bytes and {@link #f} writes them. */
public abstract class qjc implements qlo {
    @Override
    public abstract byte[] g();

    /** Writes the encoded message to the stream. */
    public void f(OutputStream output) throws IOException {
        output.write(g());
    }
}
