/*
 * Abstract FilterInputStream base that only stores the wrapped stream; each read, skip and close
 * goes to it unchanged.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An input stream that passes every call to another stream; subclasses watch the reads. */
public abstract class ForwardingInputStream extends FilterInputStream {
    protected ForwardingInputStream(InputStream inputStream) {
        super(inputStream);
    }
}
