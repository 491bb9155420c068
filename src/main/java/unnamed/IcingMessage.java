/*
 * Subclasses only list their field names; everything else works by reflection on those names.
 * dynamicMethod answers each numbered operation with the subclass's registered default instance.
 * Encoding walks fieldNames and writes each list element, and each singular field whose presence
 * bit is set or whose value isn't default. Parsing runs the other way: setWireBytes stores the
 * bytes through the base class, then readFields decodes the tags, fills the matching fields and
 * rebuilds bitField0. wireBytes prefers any stored bytes over encoding again.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the messages the icing plugin exchanges with the Dart side (statuses, requests,
 * responses). Each subclass registers its default instance; this class answers the numbered
 * generated-message operations for all of them: 1 is-initialized, 3 schema, 4 new instance,
 * 5 builder, 6 default instance, 7 parser.
 *
 * <p>A subclass names its fields in field-number order ({@link #fieldNames}): the first is field
 * 1, and so on. The singular fields take the presence bits of {@code bitField0} in that order
 * (1, 2, 4...), as the plugin sets them; list fields take none. A parsed message reads those
 * fields from its wire bytes (and keeps the bytes); a message made by a builder is encoded from
 * its fields: ints and longs as varints, strings as UTF-8, messages as their encoded bytes.
 */
public abstract class IcingMessage extends ProtoMessage {
    protected IcingMessage() {
    }

    /** The message's fields, in field-number order; a name of null skips a number. */
    protected abstract String[] fieldNames();

    /** The default instance of the messages a list field holds; null for a list of strings. */
    protected ProtoMessage2 elementDefault(String field) {
        // Returning null here makes readFields add each list element as a UTF-8 string.
        return null;
    }

    /**
     * Looks the default up by the runtime class on each call, so one implementation serves every
     * subclass.
     */
    private ProtoMessage2 defaultOfType() {
        return ProtoMessage2.getDefaultInstance(getClass());
    }

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                // Reports initialized without checking any field.
                return (byte) 1;
            case 3:
                return new MessageSchema(defaultOfType(), "", fieldNames());
            case 4:
                try {
                    // Reflection reaches a private no-argument constructor; a subclass without one
                    // fails here with IllegalStateException.
                    Constructor<? extends IcingMessage> constructor = getClass().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    // Wraps the reflection failure, so callers see a single unchecked exception.
                    throw new IllegalStateException("Cannot create " + getClass().getName(), e);
                }
            case 5:
                return new ProtoBuilder<>(defaultOfType());
            case 6:
                return defaultOfType();
            case 7:
                return new ParserFactory(defaultOfType());
            default:
                return null;
        }
    }

    /**
     * Throws IllegalStateException, not NoSuchFieldException, so a name in fieldNames with no
     * matching field fails at once; bitField0Value and setBitField0 catch it to mean the message
     * has no presence field.
     */
    private Field field(String name) {
        try {
            Field field = getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(getClass().getName() + " has no field " + name, e);
        }
    }

    /**
     * A field counts as a list by its declared type, whatever list it holds at the moment.
     */
    private static boolean isList(Field field) {
        return List.class.isAssignableFrom(field.getType());
    }

    /** The presence bit of each field (0 for list fields), in {@link #fieldNames} order. */
    private int[] presenceBits(String[] names) {
        // For example the names {"id", "tags", "name"}, with tags a List, give bits {1, 0, 2}:
        // list and null names take no bit, so the next singular field gets 2.
        int[] bits = new int[names.length];
        int next = 1;
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null && !isList(field(names[i]))) {
                bits[i] = next;
                // Only 32 singular fields get a bit: after 1 << 31 the shift gives 0.
                next <<= 1;
            }
        }
        return bits;
    }

    @Override
    protected byte[] wireBytes() {
        byte[] parsed = super.wireBytes();
        // An empty array counts as not parsed, so the fields are encoded; a message parsed from
        // zero bytes also lands here.
        return parsed.length > 0 ? parsed : encodeFields();
    }

    @Override
    protected void setWireBytes(byte[] bytes) {
        // Stored first, so wireBytes returns these bytes even when field reading stops partway.
        super.setWireBytes(bytes);
        try {
            // readFields stops at a wire type it doesn't handle, so later fields stay unset while
            // the stored bytes still hold them.
            readFields(bytes);
        } catch (ProtoParseException e) {
            // The bytes were checked before they were set; a field of the wrong type is skipped.
        }
    }

    private byte[] encodeFields() {
        String[] names = fieldNames();
        int[] bits = presenceBits(names);
        int presence = bitField0Value();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (int i = 0; i < names.length; i++) {
                if (names[i] == null) {
                    continue;
                }
                // Field numbers follow array positions: index 0 is field 1, so a null entry keeps
                // the later numbers in place.
                int number = i + 1;
                Field field = field(names[i]);
                Object value = field.get(this);
                // List elements are written one by one as repeated fields; an empty list writes
                // nothing, and lists take no presence bit.
                if (value instanceof List) {
                    for (Object element : (List<?>) value) {
                        writeValue(out, number, element);
                    }
                } else if ((presence & bits[i]) != 0 || !isDefault(value)) {
                    writeValue(out, number, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private int bitField0Value() {
        try {
            // A subclass without a bitField0 field gives IllegalStateException from field(), read
            // here as no bits set.
            return field("bitField0").getInt(this);
        } catch (IllegalStateException | IllegalAccessException e) {
            return 0;
        }
    }

    private void setBitField0(int presence) throws IllegalAccessException {
        try {
            field("bitField0").setInt(this, presence);
        } catch (IllegalStateException e) {
            // A message without singular fields has no presence bits.
        }
    }

    private static boolean isDefault(Object value) {
        // Zero numbers, empty strings and null count as default; a nested message counts as
        // default only when it is null.
        return value == null
                || (value instanceof Number && ((Number) value).longValue() == 0)
                || (value instanceof String && ((String) value).isEmpty());
    }

    private static void writeValue(ByteArrayOutputStream out, int number, Object value) {
        // A null nested message writes nothing, even with its presence bit set.
        if (value == null) {
            return;
        }
        if (value instanceof Integer || value instanceof Long) {
            // The tag is the field number shifted left three with wire type 0: field 3 gives the
            // tag byte 0x18.
            writeVarint(out, (long) number << 3);
            // Negative ints are written sign-extended, as protobuf writes int32 fields.
            writeVarint(out, ((Number) value).longValue());
        } else {
            // Any other value is taken as a string or a nested message and written
            // length-delimited: field 2 holding "hi" gives 0x12, 0x02, then the two UTF-8 bytes.
            byte[] bytes = value instanceof String
                    ? ((String) value).getBytes(StandardCharsets.UTF_8)
                    : ((ProtoMessage2) value).toByteArray();
            writeVarint(out, ((long) number << 3) | 2);
            writeVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Seven bits per byte, low group first, with the high bit set while more bytes follow: 300
        // becomes 0xAC 0x02.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            // The unsigned shift lets a negative value end after ten bytes instead of looping
            // forever.
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Reads the known fields from well-formed wire bytes; other fields stay in the bytes only. */
    @SuppressWarnings("unchecked")
    private void readFields(byte[] b) throws ProtoParseException {
        String[] names = fieldNames();
        int[] bits = presenceBits(names);
        int presence = bitField0Value();
        // A one-element array lets readVarint advance the shared position.
        int[] pos = {0};
        try {
            while (pos[0] < b.length) {
                long tag = readVarint(b, pos);
                // A tag of 0x18 gives field 3 with wire type 0.
                int number = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                // A number outside the names, or at a null name, gets no field; its bytes are
                // still consumed below, so parsing stays aligned.
                String name = number >= 1 && number <= names.length ? names[number - 1] : null;
                Field field = name == null ? null : field(name);
                switch (wireType) {
                    case 0: {
                        long value = readVarint(b, pos);
                        // Only int and long fields take a varint, and a varint for any other field
                        // is read and dropped; a sign-extended -1 comes back as -1 after the cast
                        // to int.
                        if (field != null && field.getType() == int.class) {
                            field.setInt(this, (int) value);
                            presence |= bits[number - 1];
                        } else if (field != null && field.getType() == long.class) {
                            field.setLong(this, value);
                            presence |= bits[number - 1];
                        }
                        break;
                    }
                    case 2: {
                        int length = (int) readVarint(b, pos);
                        // Checked against the remaining bytes before copying, so a length past the
                        // end, or one made negative by the int cast, throws instead of reading
                        // outside the array.
                        if (length < 0 || length > b.length - pos[0]) {
                            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
                        }
                        byte[] bytes = java.util.Arrays.copyOfRange(b, pos[0], pos[0] + length);
                        // Advanced before the field check, so unknown length-delimited fields are
                        // skipped whole.
                        pos[0] += length;
                        if (field == null) {
                            break;
                        }
                        if (isList(field)) {
                            List<Object> list = (List<Object>) field.get(this);
                            // A list that isn't a modifiable ProtoList, such as a shared default,
                            // is replaced by a modifiable copy of its elements, so adding leaves
                            // the list it replaced untouched.
                            if (!(list instanceof ProtoList) || !((ProtoList<?>) list).isModifiable()) {
                                List<Object> copy = new ProtoArrayList<>(true);
                                if (list != null) {
                                    copy.addAll(list);
                                }
                                list = copy;
                                field.set(this, list);
                            }
                            // List elements take no presence bit; elementDefault decides whether
                            // an element is parsed as a message or kept as a UTF-8 string.
                            ProtoMessage2 element = elementDefault(name);
                            list.add(element == null
                                    ? new String(bytes, StandardCharsets.UTF_8)
                                    : ProtoMessage2.parsePartialFrom(element, bytes, 0, bytes.length, null));
                        } else if (field.getType() == String.class) {
                            field.set(this, new String(bytes, StandardCharsets.UTF_8));
                            presence |= bits[number - 1];
                        } else if (ProtoMessage2.class.isAssignableFrom(field.getType())) {
                            // The nested type comes from the field's declared class; a later
                            // occurrence of the same field replaces the earlier value.
                            ProtoMessage2 nested = ProtoMessage2.getDefaultInstance(
                                    (Class<? extends ProtoMessage2>) field.getType());
                            field.set(this, ProtoMessage2.parsePartialFrom(nested, bytes, 0, bytes.length, null));
                            presence |= bits[number - 1];
                        }
                        break;
                    }
                    case 1:
                        // Fixed-width values are skipped by their size, 8 or 4 bytes, since no
                        // field here takes them.
                        pos[0] += 8;
                        break;
                    case 5:
                        pos[0] += 4;
                        break;
                    default:
                        // Groups are not used by these messages; the rest of the bytes is kept as is.
                        return;
                }
            }
            // bitField0 is written only after all the input is read, combining the bits already
            // set with those of the fields parsed; the early return above leaves it as it was.
            setBitField0(presence);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long readVarint(byte[] b, int[] pos) throws ProtoParseException {
        long value = 0;
        // At most ten bytes are read, since shift reaches 63 on the tenth; a continuation bit on
        // that byte means malformed input.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                // Input that ends inside a varint throws rather than returning a partial value.
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte current = b[pos[0]++];
            value |= (long) (current & 0x7f) << shift;
            if ((current & 0x80) == 0) {
                return value;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }
}
