/*
 * Applied in sequence, each call wraps the stream returned by the previous call.
 */
package unnamed;

import java.io.OutputStream;

/** Makes a stream that wraps the log output: {@code inner}, the stream made before it. */
public interface StreamWrapper {
    OutputStream createStream(OutputStream inner);
}
