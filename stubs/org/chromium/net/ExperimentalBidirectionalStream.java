// Stand-in for Cronet (not its code): a BidirectionalStream with the builder used to make one.
package org.chromium.net;

public abstract class ExperimentalBidirectionalStream extends BidirectionalStream {
    /** Collects the method and headers of a stream. */
    public abstract static class Builder {
        public abstract Builder setHttpMethod(String method);

        public abstract Builder addHeader(String name, String value);

        public abstract ExperimentalBidirectionalStream build();
    }
}
