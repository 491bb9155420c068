/*
 * Wraps an input stream and notifies every listener in the given list after each read call that
 * does not report end of stream. Closing the stream closes each listener before the wrapped
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public final class ListeningInputStream extends ForwardingInputStream {
    private final List listeners;

    public ListeningInputStream(InputStream inputStream, List list) {
        super(inputStream);
        this.listeners = list;
        Checks.checkArgument(true, "Input was null");
    }

    /**
     * Listener failures are swallowed, so one failing listener neither stops the others from
     * closing nor keeps the underlying stream open.
     */
    @Override
    public final void close() throws IOException {
        for (InputListener inputListener : (List<InputListener>) this.listeners) {
            try {
                inputListener.close();
            } catch (Throwable e) {
            }
        }
        super.close();
    }

    @Override
    public final int read() throws IOException {
        int read = in.read();
        // Listeners are notified once per call, not once per byte, and not at all when the call
        // returns -1. A read that returns 0 bytes still counts.
        if (read != -1) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((InputListener) it.next()).onRead();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = in.read(bArr);
        if (read != -1) {
            for (InputListener inputListener : (List<InputListener>) this.listeners) {
                inputListener.onRead();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = in.read(bArr, i, i2);
        if (read != -1) {
            for (InputListener inputListener : (List<InputListener>) this.listeners) {
                inputListener.onRead();
            }
        }
        return read;
    }
}
