/*
 * Factory that holds four providers in argument order and whose a always throws
 * UnsupportedOperationException.
 */
package unnamed;

/**
 * A generated factory of the GnpComponent2 graph built from the context, request, channel-manager and settings providers. The type of the object it
 * produces is not recoverable from this code, so asking it for a value fails.
 */
public final class kcb implements lky {
    private final Object[] dependencies;

    public kcb(llc context, llc request, llc channelManager, llc settings) {
        this.dependencies = new Object[] {context, request, channelManager, settings};
    }

    @Override
    public Object a() {
        // Nothing is produced, so a caller asking the graph for this binding gets the exception
        // rather than null.
        throw new UnsupportedOperationException("kcb: produced binding is not available");
    }
}
