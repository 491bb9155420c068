/*
 * Output-side counterpart of ListeningInputStream. Each write goes to the wrapped stream first,
 * and then every listener gets one onWrite call. Closing shuts the listeners before the wrapped
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public final class ListeningOutputStream extends ForwardingOutputStream {
    private final List listeners;

    public ListeningOutputStream(OutputStream outputStream, List list) {
        super(outputStream);
        this.listeners = list;
        Checks.checkArgument(true, "Output was null");
    }

    /**
     * Any Throwable from a listener's close is dropped, so the remaining listeners and the wrapped
     * stream are still closed.
     */
    @Override
    public final void close() throws IOException {
        for (OutputListener outputListener : (List<OutputListener>) this.listeners) {
            try {
                outputListener.close();
            } catch (Throwable e) {
            }
        }
        super.close();
    }

    @Override
    public final void write(int i) throws IOException {
        // Listeners are notified only after the write returns; if the write throws, none of them
        // are called.
        out.write(i);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((OutputListener) it.next()).onWrite();
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        out.write(bArr);
        for (OutputListener outputListener : (List<OutputListener>) this.listeners) {
            int length = bArr.length;
            outputListener.onWrite();
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        out.write(bArr, i, i2);
        for (OutputListener outputListener : (List<OutputListener>) this.listeners) {
            outputListener.onWrite();
        }
    }
}
