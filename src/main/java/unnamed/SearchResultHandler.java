/*
 * Turns one page of search results, delivered to the success listener that
 * IcingGmsCorePlugin.runQuery attaches, into serialized IcingSearchResponse bytes for the waiting
 * method channel result. For each result it finds the serialized thing_proto section, parses it,
 * converts it with the namespace and creation timestamp into a Document and appends it as a
 * SearchResult; results whose section is missing or cannot be parsed are logged with their uri and
 * left out. After the loop it writes a next page token from this page's offset and size, or writes
 * 0 and clears the plugin's saved query when the page came back short.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the window (offset, pageSize) that produced this page, so the token can describe it, and
 * the plugin, so its saved query can be cleared.
 */
public final class SearchResultHandler implements SuccessListener {
    public final IcingGmsCorePlugin plugin;
    public final String namespace;
    public final int pageSize;
    public final int offset;
    public final MethodChannel.Result result;

    public SearchResultHandler(IcingGmsCorePlugin plugin, String namespace, int pageSize, int offset, MethodChannel.Result result) {
        this.plugin = plugin;
        this.namespace = namespace;
        this.pageSize = pageSize;
        this.offset = offset;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object o) {
        // The status is built with code 1 directly, the same stored value that defaultStatus
        // produces through buildRequest.
        SearchResults found = (SearchResults) o;
        ProtoBuilder statusBuilder = ResponseStatus.defaultInstance.newBuilder();
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        ResponseStatus statusMessage = (ResponseStatus) statusBuilder.instance;
        statusMessage.code = 1;
        statusMessage.bitField0 |= 1;
        ResponseStatus status = (ResponseStatus) statusBuilder.build();
        ProtoBuilder searchResponse = IcingSearchResponse.defaultInstance.newBuilder();
        if (!searchResponse.instance.isMutable()) {
            searchResponse.copyOnWrite();
        }
        IcingSearchResponse responseMessage = (IcingSearchResponse) searchResponse.instance;
        responseMessage.status = status;
        responseMessage.bitField0 |= 1;

        ResultCursor r;
        // Each cursor carries the shared SearchResults, the iterator and the index of one result;
        // section, uri and timestamp data are all looked up by that index.
        ResultIterator resultIterator = new ResultIterator(found);
        while (resultIterator.hasNext()) {
            // Reset for each result, so a result without timestamp data gets 0 rather than the
            // previous result's value.
            long creationTimestamp = 0L;
            r = resultIterator.next();

            // Look up the serialized thing_proto section of this result, caching it per corpus.
            int[] corpusIds = r.results.corpusIds;
            String uri = null;
            SectionBuffer thingSection;
            // Sections are grouped by corpus: corpusIds[index] selects both the cache slot and the
            // bundle for this result. Without corpus ids there is no section, and the result is
            // skipped below.
            if (corpusIds != null) {
                Map[] sectionCache = r.iterator.sectionCache;
                Map cache;
                // When the iterator has a cache array, a parsed SectionBuffer is first looked up
                // under "thing_proto"; without a cache array nothing is cached.
                if (sectionCache != null) {
                    cache = sectionCache[corpusIds[r.index]];
                    if (cache == null) {
                        cache = new HashMap<>();
                    }
                    thingSection = (SectionBuffer) cache.get("thing_proto");
                } else {
                    cache = null;
                    thingSection = null;
                }
                if (thingSection == null) {
                    SearchResults results = r.results;
                    Bundle[] lengthBundles = results.sectionLengthBundles;
                    if (lengthBundles != null && results.sectionContentBundles != null) {
                        // The int array gives the byte length of each result's section within the
                        // corpus's content array; both arrays must be present to build a
                        // SectionBuffer, otherwise the result has no thing.
                        int[] lengths = lengthBundles[results.corpusIds[r.index]].getIntArray("thing_proto");
                        SearchResults contentResults = r.results;
                        int index = r.index;
                        byte[] content = contentResults.sectionContentBundles[contentResults.corpusIds[index]]
                                .getByteArray("thing_proto");
                        if (lengths != null && content != null) {
                            thingSection = new SectionBuffer(lengths, content);
                            if (cache != null) {
                                cache.put("thing_proto", thingSection);
                            }
                        } else {
                            thingSection = null;
                        }
                    }
                }
            } else {
                thingSection = null;
            }

            ByteBuffer buffer;
            if (thingSection == null) {
                buffer = null;
            } else {
                // moveTo positions the buffer on this result's slice; offset and position then
                // give its start and length within the shared content array, which is wrapped
                // without copying and made read-only.
                thingSection.moveTo(r.index);
                int[] lengths = thingSection.lengths;
                int sectionOffset = thingSection.offset;
                int length = lengths[thingSection.position];
                buffer = ByteBuffer.wrap(thingSection.data, sectionOffset, length).asReadOnlyBuffer();
            }

            ThingProto thing;
            // An empty slice is treated the same as a missing one.
            if (buffer != null && buffer.hasRemaining()) {
                try {
                    ProtoMessage defaultThing = ThingProto.defaultInstance;
                    ProtoExtensionRegistry registry = ProtoExtensionRegistry.empty;
                    ProtoInput input;
                    // A read-only buffer reports hasArray() as false, so for the buffer built
                    // above the bytes are copied out in the last branch; duplicate() reads them
                    // without moving the buffer's own position.
                    if (buffer.hasArray()) {
                        input = ProtoInput.newInstance(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
                    } else if (buffer.isDirect() && UnsafeAccess.hasUnsafeByteBufferOperations) {
                        input = new DirectBufferInput(buffer);
                    } else {
                        int remaining = buffer.remaining();
                        byte[] bytes = new byte[remaining];
                        buffer.duplicate().get(bytes);
                        input = ProtoInput.newInstance(bytes, 0, remaining);
                    }
                    ProtoMessage message = defaultThing.newMutableInstance();
                    try {
                        ProtoSchema schema = ProtoSchemas.instance.schemaFor(message);
                        schema.mergeFrom(message, ProtoReaders.forInput(input), registry);
                        schema.makeImmutable(message);
                    } catch (ProtoParseException e) {
                        // An exception marked as thrown from an input stream is wrapped in a new
                        // one; IOException and RuntimeException whose cause is a
                        // ProtoParseException are unwrapped, so the outer catch sees one type,
                        // while other runtime exceptions escape onSuccess.
                        ProtoParseException parseException = e;
                        if (parseException.thrownFromInputStream) {
                            parseException = new ProtoParseException(parseException);
                        }
                        throw parseException;
                    } catch (MissingFieldsException e) {
                        throw e.toParseException();
                    } catch (IOException e) {
                        if (e.getCause() instanceof ProtoParseException) {
                            throw (ProtoParseException) e.getCause();
                        }
                        throw new ProtoParseException(e);
                    } catch (RuntimeException e) {
                        if (e.getCause() instanceof ProtoParseException) {
                            throw (ProtoParseException) e.getCause();
                        }
                        throw e;
                    }
                    ProtoMessage.checkInitialized(message);
                    ProtoMessage.checkInitialized(message);
                    thing = (ThingProto) message;
                } catch (ProtoParseException e) {
                    // An unparsable section is logged only when logging is enabled and is then
                    // handled like a missing one.
                    if (FutureUtils.isLoggingEnabled()) {
                        Log.e("FirebaseAppIndex", "Invalid thing_proto section", e);
                    }
                    thing = null;
                }
            } else {
                thing = null;
            }

            // A result without a thing is left out of the response and only its uri is logged; the
            // uri SectionBuffer is built once and kept on the iterator for later results, and the
            // uri stays null when uri lengths or bytes are absent.
            if (thing == null) {
                LogApi warning = (LogApi) ((LogApi) IcingGmsCorePlugin.logger.atWarning())
                        .withInjectedLogSite("com/google/android/flutter/plugins/icing/IcingGmsCorePlugin",
                        "createSearchResultProtoBuilder", 556, "IcingGmsCorePlugin.java");
                ResultIterator iterator = r.iterator;
                uriLookup: {
                    if (iterator.uriSection == null) {
                        SearchResults results = r.results;
                        int[] uriLengths = results.uriLengths;
                        if (uriLengths == null) {
                            break uriLookup;
                        }
                        byte[] uriBytes = results.uriBytes;
                        if (uriBytes == null) {
                            break uriLookup;
                        }
                        iterator.uriSection = new SectionBuffer(uriLengths, uriBytes);
                    }
                    SectionBuffer uriSection = iterator.uriSection;
                    uriSection.moveTo(r.index);
                    try {
                        uri = new String(uriSection.data, uriSection.offset, uriSection.lengths[uriSection.position], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // The uri is logged as null.
                    }
                }
                warning.log("thing is null from SearchResults %s", uri);
                continue;
            }

            ProtoBuilder resultBuilder = SearchResult.defaultInstance.newBuilder();
            long[] creationTimestamps = r.results.creationTimestamps;
            if (creationTimestamps != null) {
                creationTimestamp = creationTimestamps[r.index];
            }
            // The namespace comes from the Dart call, not from the index; the timestamp is 0 when
            // the results carry no timestamps.
            Document document = ParcelWriter.toDocument(thing, namespace, creationTimestamp);
            if (!resultBuilder.instance.isMutable()) {
                resultBuilder.copyOnWrite();
            }
            SearchResult resultMessage = (SearchResult) resultBuilder.instance;
            resultMessage.document = document;
            resultMessage.bitField0 |= 1;
            SearchResult searchResult = (SearchResult) resultBuilder.build();
            if (!searchResponse.instance.isMutable()) {
                searchResponse.copyOnWrite();
            }
            responseMessage = (IcingSearchResponse) searchResponse.instance;
            ProtoList results = responseMessage.results;
            // The results list can be unmodifiable, so a mutable copy replaces it before the add.
            if (!results.isModifiable()) {
                responseMessage.results = ProtoMessage.mutableCopy(results);
            }
            responseMessage.results.add(searchResult);
        }

        int pageSize = this.pageSize;
        // The test uses found.numResults, not the number of SearchResult entries added, so results
        // skipped above do not make the page count as short.
        if (found.numResults >= pageSize) {
            int offset = this.offset;
            if (!searchResponse.instance.isMutable()) {
                searchResponse.copyOnWrite();
            }
            responseMessage = (IcingSearchResponse) searchResponse.instance;
            responseMessage.bitField0 |= 2;
            // offset is the start of this page, not of the next; getNextPage adds pageSize.
            // Example: offset 20 and pageSize 10 give (20 << 32) | 10 = 85899345930, which
            // getNextPage decodes to query from 30.
            long nextPageToken = (long) (offset) << 32 | (long) pageSize;
            responseMessage.nextPageToken = nextPageToken;
        } else {
            if (!searchResponse.instance.isMutable()) {
                searchResponse.copyOnWrite();
            }
            IcingGmsCorePlugin plugin = this.plugin;
            responseMessage = (IcingSearchResponse) searchResponse.instance;
            responseMessage.bitField0 |= 2;
            responseMessage.nextPageToken = 0L;
            // The token 0 written here makes getNextPage answer with an empty page without needing
            // the saved query that is cleared now.
            plugin.clearLastQuery();
        }

        // Reached once on each path through onSuccess that does not throw, so the result is
        // answered exactly once.
        result.success(((IcingSearchResponse) searchResponse.build()).toByteArray());
    }
}
