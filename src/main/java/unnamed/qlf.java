package unnamed;

import java.io.IOException;

/** Thrown when bytes cannot be parsed as the expected protocol-buffer message. */
public class qlf extends IOException {
    public qlf(String message) {
        super(message);
    }

    public qlf(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
