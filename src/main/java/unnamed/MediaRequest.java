package unnamed;

/** A protocol-buffer message with the fields pluginRequest, allowedSources, allowedMimeTypes, mediaSource, uri. */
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
    public ListView allowedSources;
    public ListView allowedMimeTypes;
    public boolean mediaSource;
    public String uri;

    public String getKey() {
        return null;
    }
}
