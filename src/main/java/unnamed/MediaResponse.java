/*
 * Carries the answer to a microapp's media request and turns it into the JSON the microapp reads.
 * The static block creates the one shared default instance and registers it before any other
 * instance exists. dynamicMethod hands that instance, new instances, builders and the parser to
 * the message runtime by operation number. toJson reads the result, or the default MediaResult
 * when none is set, and writes each source by its enum name.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The answer to a microapp's media request: the request's id and its {@link MediaResult}. */
public final class MediaResponse extends ProtoMessage2 implements MessageSchemaOwner {
    public static final MediaResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MediaResponse();
        ProtoMessage2.registerDefaultInstance(MediaResponse.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String requestId = "";
    public MediaResult result;

    private MediaResponse() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 gives the byte 1, 3 the field names in order, 4 a new empty message, 5 a
        // builder over the default, 6 the default itself and 7 the parser; 2 and any other number
        // give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"requestId", "result"});
            case 3:
                return new MediaResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(MediaResponse.class);
            default:
                return null;
        }
    }

    /** The response as the microapp reads it: its request id, the offered sources and the media's URI. */
    public String toJson() {
        // With no result set, the shared default is read instead, so the sources and uri lookups
        // below never start from a null result.
        MediaResult media = result == null ? MediaResult.DEFAULT_INSTANCE : result;
        try {
            JSONArray sources = new JSONArray();
            for (MediaRequest.MediaSource source : media.sources) {
                sources.put(source.name());
            }
            return new JSONObject().put("requestId", requestId).put("sources", sources)
                    .put("uri", media.uri).toString();
        } catch (JSONException e) {
            // JSONException is checked; it is rethrown unchecked so callers of toJson need no
            // handler.
            throw new IllegalStateException(e);
        }
    }
}
