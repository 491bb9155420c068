package unnamed;

import java.io.InputStream;

/** An input stream that passes every call to another stream; subclasses watch the reads. */
public abstract class ForwardingInputStream {
    public abstract void close();
    public abstract int read();
    public abstract int read(byte[] bArr);
    public abstract int read(byte[] bArr, int i, int i2);
    private final InputStream inputStream;
    public ForwardingInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
