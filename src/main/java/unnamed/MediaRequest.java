/*
 * Protobuf message for a microapp media request, with the usual dynamicMethod dispatch, a lazily
 * built parser, and a default instance registered at class load. with makes a modified copy
 * instead of changing the message, and the nested MediaSource enum maps between the stored int and
 * a source.
 */
package unnamed;

/**
 * A microapp's media request: its plugin request, the sources and MIME types it allows, the source
 * picked (a {@link MediaSource} number) and the URI of the media, once there is one.
 */
public final class MediaRequest extends ProtoMessage2 implements MessageSchemaOwner {
    public static final MediaRequest DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new MediaRequest();
        ProtoMessage2.registerDefaultInstance(MediaRequest.class, DEFAULT_INSTANCE);
    }

    private MediaRequest() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Cases sit one below the operation numbers; case 2 builds schema info listing the five
        // field names in order, and operation 2 or any unknown number returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"pluginRequest", "allowedSources", "allowedMimeTypes", "mediaSource", "uri"});
            case 3:
                return new MediaRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets readers skip the lock once it is
                // set, and the recheck under the lock ensures only one parser is made.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (MediaRequest.class) {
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

    public PluginRequest pluginRequest;
    public int bitField0;
    @SuppressWarnings("unchecked")
    public ProtoList<String> allowedSources = ProtoArrayList.EMPTY;
    @SuppressWarnings("unchecked")
    public ProtoList<String> allowedMimeTypes = ProtoArrayList.EMPTY;
    public int mediaSource;
    public String uri = "";

    /** A copy of this request with {@code source} picked and the media at {@code uri}. */
    public MediaRequest with(MediaSource source, String uri) {
        MediaRequest copy = new MediaRequest();
        // The copy receives this message's fields first, so only the source and uri set next
        // differ.
        ProtoBuilder.copyFields(this, copy, false);
        // The stored number is the ordinal, so PHOTO is 2; reordering the constants would change
        // what stored numbers mean.
        copy.mediaSource = source.ordinal();
        copy.uri = uri;
        return copy;
    }

    /** Where a microapp's media comes from; the number is the ordinal. */
    public enum MediaSource {
        UNKNOWN_MEDIA_SOURCE, FILES, PHOTO, VIDEO;

        public static MediaSource forNumber(int number) {
            // Out-of-range numbers give null: forNumber(2) is PHOTO, but forNumber(4) and
            // forNumber(-1) are null.
            return number >= 0 && number < values().length ? values()[number] : null;
        }
    }
}
