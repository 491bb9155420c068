/*
 * Holds the result part of a media response: a caller id, a URI and the list of offered sources.
 * Like MediaResponse, it registers one shared default instance when the class loads and serves the
 * message runtime through dynamicMethod. Unlike MediaResponse, it builds its parser on first
 * request and keeps it in a volatile field.
 */
package unnamed;

/** A protocol-buffer message with the fields callerId, uri. */
public final class MediaResult extends ProtoMessage2 implements MessageSchemaOwner {
    public static final MediaResult DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new MediaResult();
        ProtoMessage2.registerDefaultInstance(MediaResult.class, DEFAULT_INSTANCE);
    }

    private MediaResult() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema names only callerId and uri, in that order; sources is not among
                // them.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"callerId", "uri"});
            case 3:
                return new MediaResult();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock stops two threads from each creating
                // one.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (MediaResult.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public int bitField0;
    public Object callerId;
    public Object uri;
    /** The sources the microapp is offered. */
    @SuppressWarnings("unchecked")
    public ProtoList<MediaRequest.MediaSource> sources = ProtoArrayList.EMPTY;
}
