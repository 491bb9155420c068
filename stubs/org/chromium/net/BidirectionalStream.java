// Stand-in for Cronet (not its code): a request whose body is written and whose response is read in pieces.
package org.chromium.net;

import java.nio.ByteBuffer;

/**
 * No nested Builder here, unlike Cronet's BidirectionalStream.
 */
public abstract class BidirectionalStream {
    /** Stream events, delivered on the executor given to the builder. */
    public abstract static class Callback {
        public abstract void onStreamReady(BidirectionalStream stream);

        public abstract void onResponseHeadersReceived(BidirectionalStream stream, UrlResponseInfo info);

        public abstract void onReadCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream);

        public abstract void onWriteCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream);

        public void onResponseTrailersReceived(BidirectionalStream stream, UrlResponseInfo info, UrlResponseInfo.HeaderBlock trailers) {}

        public abstract void onSucceeded(BidirectionalStream stream, UrlResponseInfo info);

        public abstract void onFailed(BidirectionalStream stream, UrlResponseInfo info, CronetException error);

        public void onCanceled(BidirectionalStream stream, UrlResponseInfo info) {}
    }

    public abstract void start();

    /** Reads response body bytes into buffer's free space. */
    public abstract void read(ByteBuffer buffer);

    /** Queues buffer's remaining bytes; they are sent on flush(). */
    public abstract void write(ByteBuffer buffer, boolean endOfStream);

    public abstract void flush();

    public abstract void cancel();

    public abstract boolean isDone();
}
