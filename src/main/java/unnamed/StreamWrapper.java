package unnamed;

import java.io.OutputStream;

/** Makes a stream that wraps the log output. */
public interface StreamWrapper {
    OutputStream createStream();
}
