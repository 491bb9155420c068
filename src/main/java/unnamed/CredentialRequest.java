/*
 * General wrapper whose single payload field holds a different type depending on the constructor
 * used. It can be a list of credential options or credentials, a header builder, a CodedOutput, a
 * PausableSession, a view segment writer or a list of track output bindings. Each instance method
 * casts payload to the type it expects, so it only works on an instance built by the matching
 * constructor and throws ClassCastException otherwise. Static helpers format track keys and
 * classify image MIME types.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CredentialRequest {
    public Object payload;

    /**
     * Payload is the set returned by ImmutableSets.create(1, 5); the array arguments only select
     * this overload.
     */
    public CredentialRequest(byte[] e, char[] unused) {
        payload = ImmutableSets.create(1, 5);
    }

    public CredentialRequest() {
        payload = new ArrayList<>();
    }

    /**
     * Leaves payload null. The (byte[], byte[]) constructor chains here and then sets a
     * PausableSession.
     */
    public CredentialRequest(char[] unused) {
    }

    public CredentialRequest(char[] unused, byte[] e) {
        payload = new LinkedHashMap<>();
    }

    public CredentialRequest(short[] c) {
        payload = new HeaderListBuilder();
    }

    public CredentialRequest(Object payload) {
        this.payload = payload;
    }

    /**
     * Chains to the short[] constructor to get a HeaderListBuilder, then adds User-Agent and CSeq,
     * and adds Session only when it is non-null. For example, sequence 3 gives the header CSeq
     * "3".
     */
    public CredentialRequest(String session, int sequence) {
        this((short[]) null);
        addHeader("User-Agent", "AndroidXMedia3/1.12.0-rc01");
        addHeader("CSeq", String.valueOf(sequence));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    public CredentialRequest(byte[] e, byte[] d) {
        this((char[]) null);
        payload = new PausableSession();
    }

    /**
     * The null second argument selects a two-argument overload taking a byte array, so payload
     * becomes the one-element list.
     */
    public CredentialRequest(CredentialData credential) {
        this(ArrayUtils2.listOf(credential), null);
    }

    /**
     * Links the writer and the output both ways: payload is the CodedOutput, and c.writer is set
     * to this instance.
     */
    public CredentialRequest(CodedOutput c) {
        byte[] emptyBytes = ProtoConstants.EMPTY_BYTES;
        this.payload = c;
        c.writer = this;
    }

    public CredentialRequest(Context context) {
        this.payload = context;
    }

    /**
     * An empty list throws IllegalArgumentException. Payload is assigned before the check, but the
     * object is not returned in that case.
     */
    public CredentialRequest(List options, byte[] d) {
        this.payload = options;
        String s = options.isEmpty() ? "credentials must not be empty" : null;
        if (s != null) {
            throw new IllegalArgumentException(s.toString());
        }
    }

    public CredentialRequest(Object payload, byte[] d) {
        this.payload = payload;
    }

    /**
     * On API level 35 or higher the writer is built from the view; lower levels get the base
     * writer, which does not take the view.
     */
    public CredentialRequest(View shimView) {
        if (Build.VERSION.SDK_INT >= 35) {
            payload = new ViewSegmentWriterApi35(shimView);
        } else {
            payload = new BaseViewSegmentWriter();
        }
    }

    /**
     * The list must be non-empty. With two or more options, digital credential options may not be
     * mixed with others and no option may be a RestoreCredentialOption. For example, two digital
     * options pass, while a digital option plus a password option fails because cnt 1 differs from
     * size 2. A single option of any kind always passes.
     */
    public CredentialRequest(List credentialOptions) {
        this.payload = credentialOptions;
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        if (credentialOptions.size() > 1) {
            int cnt = 0;
            if (!credentialOptions.isEmpty()) {
                for (Object element : credentialOptions) {
                    if (((CredentialOption2) element) instanceof DigitalCredentialOption) {
                        cnt++;
                        // cnt drops below zero only after an int overflow, which
                        // ArrayUtils2.throwCountOverflow reports.
                        if (cnt < 0) {
                            ArrayUtils2.throwCountOverflow();
                        }
                    }
                }
            }

            if (cnt > 0 && cnt != ((List) this.payload).size()) {
                throw new IllegalArgumentException("Digital Credential Option cannot be used with other credential option.");
            }

            List candidate = (List) this.payload;
            for (Object element : candidate) {
                if (((CredentialOption2) element) instanceof RestoreCredentialOption) {
                    throw new IllegalArgumentException(
                            "Only a single GetRestoreCredentialOption should be provided.");
                }
            }
        }
    }

    /**
     * Pairs each track type with the output at the same index, and Preconditions2.checkArgument
     * requires the two arrays to have equal length. For example, types {1, 2} with outputs {a, b}
     * give the bindings (1, a) and (2, b).
     */
    public CredentialRequest(int[] trackTypes, SampleBuffer[] outputs) {
        Preconditions2.checkArgument(trackTypes.length == outputs.length);
        int trackCount = outputs.length;
        PairListBuilder mappingBuilder = AidSetFactory.newBuilder(trackCount);

        for (int i = 0; i < trackCount; ++i) {
            mappingBuilder.add(new TrackOutputBinding(trackTypes[i], outputs[i]));
        }

        this.payload = mappingBuilder.build();
    }

    /**
     * Joins the three parts with dashes; for example, 0, 2 and "video" give "0-2-video".
     */
    public static final String formatTrackKey(int rendererIndex, int trackIndex, String formatTag) {
        return rendererIndex + "-" + trackIndex + "-" + formatTag;
    }

    /**
     * Returns 128 for a null or non-image MIME type, 132 for the listed image types and 129 for
     * any other image type. AVIF is listed only on API level 34 or higher; below that it gets 129.
     */
    public static final int getImageSupportFlags(TrackFormat format) {
        String label = format.mimeType;

        if (label != null && MimeTypeUtils.isImage(label)) {
            String deviceInfo = MediaUtils.DEVICE_INFO;
            // Each case matches the label's hash code and then confirms it with equals, so another
            // string with the same hash still reaches 129.
            switch (label.hashCode()) {
                case -1487656890:
                    if (label.equals("image/avif") && Build.VERSION.SDK_INT >= 34) {
                        return 132;
                    }
                    break;
                case -1487464693:
                    if (label.equals("image/heic")) {
                        return 132;
                    }
                    break;
                case -1487464690:
                    if (label.equals("image/heif")) {
                        return 132;
                    }
                    break;
                case -1487394660:
                    if (label.equals("image/jpeg")) {
                        return 132;
                    }
                    break;
                case -1487018032:
                    if (label.equals("image/webp")) {
                        return 132;
                    }
                    break;
                case -879272239:
                    if (label.equals("image/bmp")) {
                        return 132;
                    }
                    break;
                case -879258763:
                    if (label.equals("image/png")) {
                        return 132;
                    }
            }

            return 129;
        } else {
            return 128;
        }
    }

    /**
     * Zigzag-encodes n before writing it as unsigned: -1 becomes 1, 1 becomes 2 and -2 becomes 3.
     */
    public final void writeSInt32Field(final int i, final int n) {
        ((CodedOutput) this.payload).writeUInt32(i, n << 1 ^ n >> 31);
    }

    /**
     * Applies the same zigzag mapping to 64-bit values, using an arithmetic shift by 63.
     */
    public final void writeSInt64Field(final int i, final long n) {
        ((CodedOutput) this.payload).writeUInt64(i, n << 1 ^ n >> 63);
    }

    public final void writeInt32Field(final int n, final int n2) {
        ((CodedOutput) this.payload).writeInt32(n, n2);
    }

    public final void writeInt64Field(final int n, final long n2) {
        ((CodedOutput) this.payload).writeUInt64(n, n2);
    }

    /**
     * Flushes entries from last to first. Payload must be an ArrayList of FlushableEntry, as built
     * by the no-argument constructor.
     */
    public final void flush() {
        final Object payload = this.payload;
        for (int i = ((List) payload).size() - 1; i >= 0; --i) {
            ((FlushableEntry) ((ArrayList) payload).get(i)).flush();
        }
    }

    public final void writeSegment(final int n, final int n2, final int n3, final boolean b) {
        ((ViewSegmentWriter) this.payload).writeSegment(n, n2, n3, b);
    }

    public final void writeRange(final int n, final int n2, final int n3, final int n4) {
        ((ViewSegmentWriter) this.payload).writeRange(n, n2, n3, n4);
    }

    public final boolean isNotPaused() {
        return !this.isPaused();
    }

    public final void reset() {
        ((PausableSession) this.payload).reset();
    }

    /**
     * Starts the session with StartOptions.DEFAULT. Payload must come from the (byte[], byte[])
     * constructor.
     */
    public final void init() {
        StartOptions e = StartOptions.DEFAULT;
        PausableSession column = (PausableSession) this.payload;
        column.start(e);
    }

    public final boolean isPaused() {
        return ((PausableSession) this.payload).isPaused();
    }

    public final void configure(final ConfigSource source, final ConfigScope scope, final ConfigTarget target, final ConfigOptions options) {
        ((PausableSession) this.payload).configure(source, scope, target, options);
    }

    /**
     * Returns the output of the first binding of type n2, in order, whose track id is already n or
     * still unset, and claims an unset id for n. Example: with two bindings of type 1 and ids 7
     * and null, a call with n = 9 claims the second one. Once every binding of that type is
     * claimed by other ids, the first binding of that type is reused. If no binding has the type,
     * a warning is logged and a DummyTrackSink is returned.
     */
    public final TrackSink findTrackOutput(final int n, final int n2) {
        TrackOutputBinding trackOutputInfo = null;
        for (int i = 0; i < ((ComponentList) this.payload).size; ++i) {
            final TrackOutputBinding trackOutputInfo2 = (TrackOutputBinding) ((AidSetFactory) this.payload).get(i);
            if (trackOutputInfo2.trackType == n2) {
                if (trackOutputInfo == null) {
                    trackOutputInfo = trackOutputInfo2;
                }
                final Integer c = trackOutputInfo2.trackId;
                if (c != null && c == n) {
                    final TrackSink b = trackOutputInfo2.output;
                    return b;
                }
                if (trackOutputInfo2.trackId == null) {
                    trackOutputInfo2.trackId = n;
                    final TrackSink b2 = trackOutputInfo2.output;
                    return b2;
                }
            }
        }
        TrackSink b4;
        if (trackOutputInfo != null) {
            b4 = trackOutputInfo.output;
        } else {
            MediaLog.write("BaseMediaChunkOutput", ActivityContextProvider.concat(n2, "Unmatched track of type: "));
            final DummyTrackSink dummyTrackOutput = new DummyTrackSink();
            b4 = dummyTrackOutput;
        }
        return b4;
    }

    /**
     * Sets offsetChanged only on outputs whose offset actually changes, so repeating the same
     * offset leaves the flags untouched.
     */
    public final void setTimestampOffset(final long n) {
        for (int i = 0; i < ((ComponentList) this.payload).size; ++i) {
            final SampleBuffer b = ((TrackOutputBinding) ((AidSetFactory) this.payload).get(i)).output;
            if (b.timestampOffset != n) {
                b.timestampOffset = n;
                b.offsetChanged = true;
            }
        }
    }

    /**
     * The name is trimmed and then canonicalized by HeaderNames, and the value is trimmed. Payload
     * must be a HeaderListBuilder.
     */
    public final void addHeader(final String s, final String s2) {
        final String b = HeaderNames.canonicalize(s.trim());
        final HeaderListBuilder builder = (HeaderListBuilder) this.payload;
        final String trim = s2.trim();
        builder.put(b, trim);
    }

    public final void addHeaders(final List list) {
        for (int i = 0; i < list.size(); ++i) {
            final String s = (String) list.get(i);
            final String deviceInfo = MediaUtils.DEVICE_INFO;
            // Splits on the first colon and drops at most one whitespace character after it;
            // entries without a colon are skipped. For example, "Session: abc:1" gives the name
            // "Session" and the value "abc:1".
            final String[] split = s.split(":\\s?", 2);
            if (split.length == 2) {
                this.addHeader(split[0], split[1]);
            }
        }
    }

    public final void writeBool(final int n, final boolean b) {
        ((CodedOutput) this.payload).writeBool(n, b);
    }

    public final void writeBytesField(final int n, final ByteSequence bytes) {
        ((CodedOutput) this.payload).writeBytes(n, bytes);
    }

    public final void writeDoubleField(final int n, final double n2) {
        ((CodedOutput) this.payload).writeDouble(n, n2);
    }

    /**
     * Enum values are written through the int32 path.
     */
    public final void writeEnumField(final int n, final int n2) {
        ((CodedOutput) this.payload).writeInt32(n, n2);
    }

    public final void writeFixed32Field(final int n, final int n2) {
        ((CodedOutput) this.payload).writeFixed32(n, n2);
    }

    public final void writeFixed64Field(final int n, final long n2) {
        ((CodedOutput) this.payload).writeFixed64(n, n2);
    }

    public final void writeFloatField(final int n, final float n2) {
        ((CodedOutput) this.payload).writeFloat(n, n2);
    }

    /**
     * Encloses the body in start-group and end-group tags (wire types 3 and 4) for field n.
     * Between them the schema writes the body through this writer.
     */
    public final void writeGroup(final int n, final Object o, final MessageSchema schema) {
        final ProtoMessage message = (ProtoMessage) o;
        final CodedOutput payload = (CodedOutput) this.payload;
        payload.writeTag(n, 3);
        schema.writeTo(message, this);
        payload.writeTag(n, 4);
    }

    public final void writeUInt32Field(final int n, final int n2) {
        ((CodedOutput) this.payload).writeUInt32(n, n2);
    }

    public final void writeUInt64Field(final int n, final long n2) {
        ((CodedOutput) this.payload).writeUInt64(n, n2);
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, then the size from serializedSize,
     * then the body. The size must match what writeTo emits.
     */
    public final void writeMessage(final int n, final Object o, final MessageSchema schema) {
        final ProtoMessage message = (ProtoMessage) o;
        final CodedOutput payload = (CodedOutput) this.payload;
        payload.writeTag(n, 2);
        payload.writeUInt32NoTag(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Signed fixed values share the fixed32 path because their bit pattern is written unchanged.
     */
    public final void writeSFixed32Field(final int n, final int n2) {
        ((CodedOutput) this.payload).writeFixed32(n, n2);
    }

    public final void writeSFixed64Field(final int n, final long n2) {
        ((CodedOutput) this.payload).writeFixed64(n, n2);
    }
}
