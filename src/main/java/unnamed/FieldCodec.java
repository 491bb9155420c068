/*
 * Encodes and decodes message classes in the protocol-buffer wire format by reflection. A Schema
 * for each class is built once and cached; it numbers the fields and records how each one is
 * encoded. write walks the schema's slots, skips nulls and any value equal to a new instance's,
 * then appends the message's unknown bytes. read first resets every slot to the new-instance
 * value, then decodes each tag, storing the value in its slot or keeping its raw bytes as unknown.
 * Values of undeclared type travel in a small envelope message that openEnvelope reverses, and the
 * list helpers at the end make the modifiable copies that reading appends to.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Writes and reads the fields of a protocol-buffer message whose schema the code does not give
 * (the field-info strings of its schema are empty). The field numbers are the declared order of
 * the message class's own instance fields (those of a message class it extends first), numbered
 * 1..n, leaving out the bookkeeping that can be recognized by name: memoized values, presence
 * bits and a oneof's case. Presence bits (named {@code bitField*}, {@code presenceBits},
 * {@code bits}) follow the data fields as n+1, n+2..., so has-checks survive a round trip; a
 * oneof's case travels with its value.
 *
 * <p>Each field is encoded with the standard wire type of its Java type: int, long, boolean,
 * short, byte and char as varints (an int, like an enum number, sign-extended), a Java enum as
 * the varint of its ordinal, float as fixed32, double as fixed64, String, CharSequence and the
 * byte-sequence classes as length-delimited, a message as its length-delimited encoding, and a
 * list as one field per element (packed scalars are read too). A value whose Java type does not
 * say what it holds (an {@code Object} field, an interface- or abstract-typed field, the elements
 * of a list without a type argument) is written as a nested message: 1 the value's class name, 2
 * the value by its class, 3 the oneof case when the field is a oneof's value ({@code xCase} with
 * {@code x}); a String there (outside a oneof) is written as a string field, and data that is no
 * such message reads back as a String when it is UTF-8 text. A field holding its value of a new
 * instance is not written. Fields of other types (maps, sets, plain classes) are not written;
 * copies and equality still carry them. Wire data that matches no field, or a field of another
 * wire type, is kept as unknown bytes and written after the fields.
 *
 * <p>Messages that encode themselves (they declare {@code wireBytes()} or {@code setWireBytes()},
 * with field numbers their code gives, or read their fields as {@link ProtoParser.FieldReader})
 * keep their own encoding; the runtime keeps their parsed bytes as they came.
 */
final class FieldCodec {
    /**
     * Wire types are stored in a tag's low three bits; the group start and end types 3 and 4
     * appear only as literals in readRaw and skipGroup.
     */
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int DELIMITED = 2;
    private static final int FIXED32 = 5;

    /**
     * Each class's schema is computed on first use and reused for the class's lifetime, so the
     * reflection over its fields happens only once.
     */
    private static final ClassValue<Schema> SCHEMAS = new ClassValue<Schema>() {
        @Override
        protected Schema computeValue(Class<?> type) {
            return new Schema(type);
        }
    };

    private FieldCodec() {}

    /** The layout of a message class. */
    static Schema schema(Class<?> type) {
        return SCHEMAS.get(type);
    }

    /** What the wire holds of a Java value. */
    private enum Kind {
        /**
         * OTHER marks a type that is never written; DYNAMIC marks a value whose class must travel
         * with it.
         */
        INT, LONG, BOOLEAN, SHORT, BYTE, CHAR, FLOAT, DOUBLE, ENUM, STRING, CHARS, BYTES, MESSAGE, DYNAMIC, OTHER
    }

    /** One numbered field of a message class. */
    static final class Slot {
        final Field field;
        /**
         * The field's 1-based position in the schema's ordering, which is also its wire field
         * number.
         */
        final int number;
        final Kind kind;
        /**
         * For a list, the element class, or Object when the element type is unknown; for any other
         * field, the field's own type.
         */
        final Class<?> type;
        final boolean repeated;
        /** For a oneof's value: its case field. */
        final Field caseField;

        Slot(Field field, int number, Kind kind, Class<?> type, boolean repeated, Field caseField) {
            this.field = field;
            this.number = number;
            this.kind = kind;
            this.type = type;
            this.repeated = repeated;
            this.caseField = caseField;
        }
    }

    /** The numbered fields of a message class and the values of a new instance. */
    static final class Schema {
        /**
         * When true, slots stay empty: write returns the unknown bytes unchanged and read stores
         * the whole input there.
         */
        final boolean ownCodec;
        final List<Slot> slots = new ArrayList<>();
        /**
         * Maps a wire field number to its slot for read; unwritten fields have no entry here, so
         * data under their numbers ends up as unknown bytes.
         */
        final Map<Integer, Slot> byNumber = new HashMap<>();
        /** Fields the wire does not carry but copies and equality do (not bookkeeping). */
        final List<Field> unwritten = new ArrayList<>();
        /** The fields equality compares besides the encoding. */
        final List<Field> compared;
        private final Class<?> type;
        private Object fresh;

        Schema(Class<?> type) {
            this.type = type;
            this.ownCodec = encodesItself(type);
            // For a self-encoding class, compared is its own list of the non-memoized fields;
            // otherwise it is the same list object as unwritten, so every field added to unwritten
            // below is compared too.
            this.compared = ownCodec ? new ArrayList<>() : unwritten;
            if (ownCodec) {
                for (Field field : instanceFields(type)) {
                    if (!field.getName().startsWith("memoized")) {
                        compared.add(field);
                    }
                }
                return;
            }
            List<Field> data = new ArrayList<>();
            List<Field> bits = new ArrayList<>();
            Map<String, Field> fields = new HashMap<>();
            List<Field> declared = new ArrayList<>();
            for (Field field : instanceFields(type)) {
                // Transient and synthetic fields are dropped first: they get no number and are
                // neither copied nor compared.
                if (!Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    declared.add(field);
                    fields.put(field.getName(), field);
                }
            }
            Map<Field, Field> caseOf = new HashMap<>();
            List<Field> caseFields = new ArrayList<>();
            // Finds oneofs: an int field named xCase_ or xCase pairs with an Object field x_ or x,
            // e.g. kindCase_ pairs with kind_. The map's iteration order does not matter, because
            // only membership is recorded.
            for (Field field : fields.values()) {
                String name = field.getName();
                String base = name.endsWith("Case_") ? name.substring(0, name.length() - 5)
                        : name.endsWith("Case") ? name.substring(0, name.length() - 4) : null;
                if (base == null || field.getType() != int.class) {
                    continue;
                }
                // When both x_ and x exist, the underscored name wins.
                Field value = fields.containsKey(base + "_") ? fields.get(base + "_") : fields.get(base);
                if (value != null && value.getType() == Object.class) {
                    caseOf.put(value, field);
                    caseFields.add(field);
                }
            }
            for (Field field : declared) {
                // A case field takes no number of its own; its value is written inside the
                // envelope of its oneof's value.
                if (caseFields.contains(field)) {
                    continue;
                }
                String name = field.getName();
                if (name.startsWith("memoized")) {
                    continue;
                }
                // Only int fields with these names count as presence bits, e.g. bitField0_,
                // bitField_ or bitField12; any other int field is data.
                if (field.getType() == int.class
                        && (name.matches("bitField\\d*_?") || name.equals("presenceBits") || name.equals("bits"))) {
                    bits.add(field);
                } else {
                    data.add(field);
                }
            }
            // Presence bits go last, so for fields a, bitField0_, b the numbers are a=1, b=2,
            // bitField0_=3; adding a data field shifts the bits' numbers but leaves the earlier
            // data numbers unchanged.
            data.addAll(bits);
            int number = 0;
            for (Field field : data) {
                // The number is taken before slotOf decides, so a field that cannot be written
                // still uses up its number and the later fields keep theirs.
                number++;
                Slot slot = slotOf(field, number, caseOf.get(field));
                if (slot == null) {
                    unwritten.add(field);
                    continue;
                }
                slots.add(slot);
                byNumber.put(number, slot);
            }
        }

        /** A new instance of the message class, holding the values fields start with. */
        synchronized Object fresh() {
            if (fresh == null) {
                try {
                    fresh = newInstance(type);
                } catch (IllegalStateException e) {
                    @SuppressWarnings("unchecked")
                    Object registered = ProtoMessage2.getDefaultInstance((Class<ProtoMessage2>) type);
                    fresh = registered;
                }
            }
            return fresh;
        }

        /**
         * Returns the new-instance value of any field, written or not; write compares against it
         * to skip fields that were never changed.
         */
        Object freshValue(Field field) {
            try {
                return field.get(fresh());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The instance fields of a message class, made accessible: those of the message classes it
     * extends first (a class that extends another message is that message under another name),
     * then its own, each in declared order.
     */
    static List<Field> instanceFields(Class<?> type) {
        return INSTANCE_FIELDS.get(type);
    }

    private static final ClassValue<List<Field>> INSTANCE_FIELDS = new ClassValue<List<Field>>() {
        @Override
        protected List<Field> computeValue(Class<?> type) {
            return java.util.Collections.unmodifiableList(collectFields(type));
        }
    };

    private static List<Field> collectFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Superclasses are walked first, and the walk stops at the runtime base classes. Their
        // bookkeeping fields are therefore never numbered, and a subclass's fields are numbered
        // after its parent's.
        if (type.getSuperclass() != null && !isRuntimeBase(type.getSuperclass())) {
            fields.addAll(collectFields(type.getSuperclass()));
        }
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // Each field is made accessible once here, so the get and set calls elsewhere work
                // on private fields.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * True for FieldReader implementations and for any class, up to the runtime base, that
     * declares wireBytes() or a one-argument setWireBytes with any visibility.
     */
    private static boolean encodesItself(Class<?> type) {
        if (ProtoParser.FieldReader.class.isAssignableFrom(type)) {
            return true;
        }
        for (Class<?> c = type; c != null && !isRuntimeBase(c); c = c.getSuperclass()) {
            for (java.lang.reflect.Method method : c.getDeclaredMethods()) {
                String name = method.getName();
                if ((name.equals("wireBytes") && method.getParameterCount() == 0)
                        || (name.equals("setWireBytes") && method.getParameterCount() == 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isRuntimeBase(Class<?> c) {
        return c == ProtoMessage2.class || c == qjc.class || c == qkq.class || c == kvu.class
                || c == GeneratedMessageLite.class || c == ExtendableProtoMessage.class || c == Object.class;
    }

    private static Slot slotOf(Field field, int number, Field caseField) {
        Class<?> type = field.getType();
        // A oneof's value is always DYNAMIC, so its class and its case go into an envelope.
        if (caseField != null) {
            return new Slot(field, number, Kind.DYNAMIC, Object.class, false, caseField);
        }
        if (List.class.isAssignableFrom(type)) {
            Class<?> element = elementType(field);
            // A list whose element class cannot be read from the field becomes DYNAMIC, with each
            // element in its own envelope; a list of a known but unsupported class gets no slot.
            Kind kind = element == null ? Kind.DYNAMIC : kindOf(element);
            if (kind == Kind.OTHER) {
                return null;
            }
            return new Slot(field, number, kind, element == null ? Object.class : element, true, null);
        }
        Kind kind = kindOf(type);
        return kind == Kind.OTHER ? null : new Slot(field, number, kind, type, false, null);
    }

    private static Class<?> elementType(Field field) {
        // A single type argument that is a concrete class other than Object decides, e.g.
        // List<String> gives String. Wildcards, type variables and nested generics fall through to
        // the raw-type checks below, and null means the element type is unknown.
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) generic).getActualTypeArguments();
            if (arguments.length == 1 && arguments[0] instanceof Class && arguments[0] != Object.class) {
                return (Class<?>) arguments[0];
            }
        }
        Class<?> type = field.getType();
        if (qku.class.isAssignableFrom(type) || ProtoIntList.class.isAssignableFrom(type)) {
            return Integer.class;
        }
        if (qky.class.isAssignableFrom(type)) {
            return Long.class;
        }
        if (KeyList.class.isAssignableFrom(type)) {
            return KeyProto.class;
        }
        return null;
    }

    /** The kinds of the primitive types and their boxes. */
    private static final Map<Class<?>, Kind> SCALARS = new HashMap<>();

    static {
        // Primitive and boxed types share a kind, so an Integer field is written exactly like an
        // int field.
        Object[][] scalars = {
            {int.class, Integer.class, Kind.INT}, {long.class, Long.class, Kind.LONG},
            {boolean.class, Boolean.class, Kind.BOOLEAN}, {short.class, Short.class, Kind.SHORT},
            {byte.class, Byte.class, Kind.BYTE}, {char.class, Character.class, Kind.CHAR},
            {float.class, Float.class, Kind.FLOAT}, {double.class, Double.class, Kind.DOUBLE},
        };
        for (Object[] scalar : scalars) {
            SCALARS.put((Class<?>) scalar[0], (Kind) scalar[2]);
            SCALARS.put((Class<?>) scalar[1], (Kind) scalar[2]);
        }
    }

    /**
     * The order of the tests matters. Scalars and enums come before the String and CharSequence
     * checks, which match those exact classes only, and a message type must be concrete. Object,
     * an abstract message type, and any interface or abstract class that is not a Collection or
     * Map are DYNAMIC; a Set field, for example, is OTHER.
     */
    private static Kind kindOf(Class<?> type) {
        if (SCALARS.containsKey(type)) {
            return SCALARS.get(type);
        } else if (type.isEnum()) {
            return Kind.ENUM;
        } else if (type == String.class) {
            return Kind.STRING;
        } else if (type == CharSequence.class) {
            return Kind.CHARS;
        } else if (isBytes(type)) {
            return Kind.BYTES;
        } else if (ProtoMessage2.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
            return Kind.MESSAGE;
        } else if (type == Object.class || ((type.isInterface() || Modifier.isAbstract(type.getModifiers()))
                && !Collection.class.isAssignableFrom(type) && !Map.class.isAssignableFrom(type))) {
            return Kind.DYNAMIC;
        }
        return Kind.OTHER;
    }

    private static boolean isBytes(Class<?> type) {
        // Exact classes only: a subclass of one of these is not treated as bytes.
        return type == byte[].class || type == qjs.class || type == ByteString.class || type == ByteSequence.class
                || type == ProtoBytes.class || type == ImmutableBytes.class || type == ByteData.class;
    }

    // ---------------------------------------------------------------- writing

    /** The encoding of the message's fields followed by its unknown bytes. */
    static byte[] write(ProtoMessage2 message) {
        Schema schema = schema(message.getClass());
        byte[] unknown = message.unknownFieldBytes();
        // For a self-encoding class the unknown bytes hold everything that was read, so they are
        // the whole encoding.
        if (schema.ownCodec) {
            return unknown;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Slot slot : schema.slots) {
                Object value = slot.field.get(message);
                // A null is never written, so it reads back as the new-instance value.
                if (value == null) {
                    continue;
                }
                if (slot.repeated) {
                    // Repeated fields are never packed on write. Each non-null element becomes its
                    // own tagged field in list order, null elements are dropped, and an empty list
                    // writes nothing.
                    for (Object element : (List<?>) value) {
                        if (element != null) {
                            writeValue(out, slot.number, slot.kind, element, 0);
                        }
                    }
                    continue;
                }
                // A singular value equal to the new instance's value is left out, e.g. an int that
                // is still 0 in a new instance; read restores that value, so the round trip is
                // unchanged.
                if (Objects.equals(value, schema.freshValue(slot.field))) {
                    continue;
                }
                // Only a oneof value reads its case; the 0 used everywhere else tells the envelope
                // to omit field 3.
                int oneofCase = slot.caseField == null ? 0 : slot.caseField.getInt(message);
                writeValue(out, slot.number, slot.kind, value, oneofCase);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The unknown bytes come last, after all numbered fields.
        out.write(unknown, 0, unknown.length);
        return out.toByteArray();
    }

    private static void writeValue(ByteArrayOutputStream out, int number, Kind kind, Object value, int oneofCase) {
        switch (kind) {
            case INT:
            case SHORT:
            case BYTE:
                tag(out, number, VARINT);
                // The value is widened to long before encoding, so a negative int, short or byte
                // is written sign-extended.
                varint(out, ((Number) value).intValue());
                break;
            case CHAR:
                tag(out, number, VARINT);
                // A char is unsigned, so it widens to 0..65535 without sign extension.
                varint(out, (Character) value);
                break;
            case LONG:
                tag(out, number, VARINT);
                varint(out, ((Number) value).longValue());
                break;
            case BOOLEAN:
                tag(out, number, VARINT);
                varint(out, (Boolean) value ? 1 : 0);
                break;
            case ENUM:
                tag(out, number, VARINT);
                // The ordinal is what gets written, so reordering or inserting enum constants
                // changes what existing data means when it is read.
                varint(out, ((Enum<?>) value).ordinal());
                break;
            case FLOAT:
                tag(out, number, FIXED32);
                // Writing the raw bits keeps NaN payloads unchanged; fixed writes them
                // little-endian.
                fixed(out, Float.floatToRawIntBits(((Number) value).floatValue()), 4);
                break;
            case DOUBLE:
                tag(out, number, FIXED64);
                fixed(out, Double.doubleToRawLongBits(((Number) value).doubleValue()), 8);
                break;
            case STRING:
            case CHARS:
                // A CharSequence is written as the UTF-8 bytes of its toString and reads back as a
                // String.
                delimited(out, number, value.toString().getBytes(StandardCharsets.UTF_8));
                break;
            case BYTES:
                delimited(out, number, bytesOf(value));
                break;
            case MESSAGE:
                delimited(out, number, ((ProtoMessage2) value).toByteArray());
                break;
            case DYNAMIC:
                byte[] dynamic = dynamicBytes(value, oneofCase);
                // When the value cannot be written at all, the field is left out rather than
                // written empty.
                if (dynamic != null) {
                    delimited(out, number, dynamic);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A value of undeclared type: a String (outside a oneof) as its UTF-8 bytes, as a string
     * field is written, anything else in an envelope; null when it cannot be written.
     */
    private static byte[] dynamicBytes(Object value, int oneofCase) {
        // A bare String would lose a oneof's case, so a String is written without an envelope only
        // outside a oneof; openDynamic reads such bytes back as text.
        if (value instanceof String && oneofCase == 0) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        return envelope(value, oneofCase);
    }

    /** A value of undeclared type: 1 its class name, 2 the value, 3 the oneof case (when not 0). */
    private static byte[] envelope(Object value, int oneofCase) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An enum constant with a body is an anonymous subclass; its declaring class is the enum
        // itself, so the written name loads as an enum type on read.
        Class<?> type = value instanceof Enum ? ((Enum<?>) value).getDeclaringClass() : value.getClass();
        // A list envelope names java.util.List and repeats field 2 once per element, encoding each
        // element as a dynamic value of its own; nulls and elements that cannot be written are
        // dropped.
        if (value instanceof List) {
            delimited(out, 1, "java.util.List".getBytes(StandardCharsets.UTF_8));
            for (Object element : (List<?>) value) {
                byte[] nested = element == null ? null : dynamicBytes(element, 0);
                if (nested != null) {
                    delimited(out, 2, nested);
                }
            }
        } else {
            // Any CharSequence other than String is named as String, so a StringBuilder, for
            // example, reads back as a String.
            Kind kind = value instanceof CharSequence && !(value instanceof String) ? Kind.CHARS : kindOf(type);
            // A concrete class of kind OTHER or DYNAMIC, such as a map, a plain class or a bare
            // Object, has no encoding, so the whole field is skipped.
            if (kind == Kind.OTHER || kind == Kind.DYNAMIC) {
                return null;
            }
            // For example, Integer 5 becomes field 1 holding the text java.lang.Integer, followed
            // by field 2 holding varint 5.
            delimited(out, 1, (kind == Kind.CHARS ? String.class : type).getName().getBytes(StandardCharsets.UTF_8));
            writeValue(out, 2, kind, value, 0);
        }
        // Case 0 is not written; openEnvelope starts from 0, so the case reads back the same.
        if (oneofCase != 0) {
            tag(out, 3, VARINT);
            varint(out, oneofCase);
        }
        return out.toByteArray();
    }

    private static byte[] bytesOf(Object value) {
        if (value instanceof byte[]) {
            return (byte[]) value;
        } else if (value instanceof qjs) {
            return ((qjs) value).toByteArray();
        } else if (value instanceof ByteString) {
            return ((ByteString) value).toByteArray();
        } else if (value instanceof ByteSequence) {
            return ((ByteSequence) value).toByteArray();
        } else if (value instanceof ProtoBytes) {
            return ((ProtoBytes) value).toByteArray();
        } else if (value instanceof ImmutableBytes) {
            return ((ImmutableBytes) value).toByteArray();
        }
        // kindOf reports BYTES only for the classes isBytes lists, so whatever reaches this last
        // cast is a ByteData.
        return ((ByteData) value).toByteArray();
    }

    private static Object bytesAs(Class<?> type, byte[] bytes) {
        if (type == qjs.class) {
            return qjs.copyFrom(bytes);
        } else if (type == ByteString.class) {
            return ByteString.copyFrom(bytes);
        } else if (type == ByteSequence.class) {
            return ByteSequence.copyFrom(bytes);
        } else if (type == ProtoBytes.class) {
            return ProtoBytes.copyFrom(bytes);
        } else if (type == ImmutableBytes.class) {
            return ImmutableBytes.copyFrom(bytes);
        } else if (type == ByteData.class) {
            return new ByteData(bytes);
        }
        // A byte[] field receives the array readRaw copied out of the input, so it shares nothing
        // with the caller's data.
        return bytes;
    }

    private static void tag(ByteArrayOutputStream out, int number, int wireType) {
        // The number is widened before the shift so that large field numbers do not overflow int;
        // e.g. field 2 with wire type 2 gives tag 18.
        varint(out, ((long) number << 3) | wireType);
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        WireFormat2.writeVarint(out, value);
    }

    /**
     * Bytes are written little-endian, low byte first: the float 1.0 has bits 0x3F800000 and is
     * written as 00 00 80 3F.
     */
    private static void fixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xff);
        }
    }

    /**
     * Writes the tag, then the byte count as a varint, then the bytes.
     */
    private static void delimited(ByteArrayOutputStream out, int number, byte[] bytes) {
        tag(out, number, DELIMITED);
        varint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    // ---------------------------------------------------------------- reading

    /**
     * Makes the message hold what the wire data says: its numbered fields start from a new
     * instance's values and take the data's fields, the rest becomes its unknown bytes. Throws
     * {@link IllegalArgumentException} for malformed data.
     */
    static void read(ProtoMessage2 message, byte[] data) {
        Schema schema = schema(message.getClass());
        // The whole input is kept as unknown bytes, which write returns as they are, so these
        // messages round-trip byte for byte.
        if (schema.ownCodec) {
            message.setUnknownFieldBytes(data);
            return;
        }
        try {
            Object fresh = schema.fresh();
            // Every slot is first reset to the new instance's value, so fields missing from the
            // data do not keep what the message held before.
            for (Slot slot : schema.slots) {
                Object value = slot.field.get(fresh);
                // A modifiable list from the new instance is copied, so appending in store never
                // changes the shared instance. An unmodifiable one is shared as it is, because
                // store copies it before its first append.
                if (slot.repeated && value != null && isModifiable((List<?>) value)) {
                    value = modifiableCopy(slot.field, (List<?>) value);
                }
                slot.field.set(message, value);
                if (slot.caseField != null) {
                    slot.caseField.setInt(message, slot.caseField.getInt(fresh));
                }
            }
            // Holds one modifiable list per repeated slot for this read: the first element copies
            // the field's list, and later elements append to the same copy.
            Map<Slot, List<Object>> lists = new HashMap<>();
            ByteArrayOutputStream unknown = new ByteArrayOutputStream();
            int[] position = {0};
            while (position[0] < data.length) {
                // The tag's start position is kept so that a field which is not stored can be
                // copied verbatim, tag and value, into the unknown bytes.
                int start = position[0];
                long tag = readVarint(data, position);
                int number = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                // The value is read before the slot is looked up, so malformed data throws
                // IllegalArgumentException even inside an unknown field, and the message is left
                // partly updated.
                Object raw = readRaw(data, position, wireType, number);
                Slot slot = schema.byNumber.get(number);
                // A group (wire type 3) has a null raw value that no kind accepts, so it always
                // lands in the unknown bytes with its contents. When a singular field occurs
                // twice, the later value wins, except for messages, which merge.
                if (slot == null || !store(message, slot, wireType, raw, lists)) {
                    unknown.write(data, start, position[0] - start);
                }
            }
            // The unknown bytes are replaced, not added to, so any the message held before this
            // read are dropped.
            message.setUnknownFieldBytes(unknown.toByteArray());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores one wire value in its field; false when it does not fit the field's type. */
    @SuppressWarnings("unchecked")
    private static boolean store(ProtoMessage2 message, Slot slot, int wireType, Object raw,
            Map<Slot, List<Object>> lists) throws IllegalAccessException {
        // A delimited value for a repeated scalar is treated as packed, with the element wire type
        // chosen from the kind: fixed32 for float, fixed64 for double, varint for the rest.
        if (slot.repeated && wireType == DELIMITED && packable(slot.kind)) {
            // A packed repeated scalar: its values one after another, as a parser must accept.
            byte[] packed = (byte[]) raw;
            int elementType = slot.kind == Kind.FLOAT ? FIXED32 : slot.kind == Kind.DOUBLE ? FIXED64 : VARINT;
            int[] position = {0};
            List<Object> values = new ArrayList<>();
            while (position[0] < packed.length) {
                // All elements are decoded before any is stored, so if one does not fit, nothing
                // is added and the whole packed field is kept as unknown bytes.
                Object element = decode(slot.kind, slot.type, elementType, readRaw(packed, position, elementType, slot.number));
                if (element == null) {
                    return false;
                }
                values.add(element);
            }
            for (Object element : values) {
                // Wire type -1 marks a value that is already decoded, which the code below stores
                // without decoding it again.
                store(message, slot, -1, element, lists);
            }
            return true;
        }
        Object value;
        int oneofCase = 0;
        if (wireType == -1) {
            value = raw;
        } else if (slot.kind == Kind.DYNAMIC) {
            // A dynamic value must be length-delimited; the message's class loader resolves the
            // class the envelope names.
            Object[] opened = wireType == DELIMITED ? openDynamic((byte[]) raw, message.getClass()) : null;
            if (opened == null) {
                return false;
            }
            value = opened[0];
            oneofCase = (Integer) opened[1];
        } else {
            value = decode(slot.kind, slot.type, wireType, raw);
            if (value == null) {
                return false;
            }
        }
        if (slot.repeated) {
            List<Object> list = lists.get(slot);
            if (list == null) {
                // The list is copied at most once per read. When no list the field can hold can be
                // made, the element is kept as unknown bytes instead.
                list = (List<Object>) modifiableCopy(slot.field, (List<?>) slot.field.get(message));
                if (list == null) {
                    return false;
                }
                lists.put(slot, list);
                slot.field.set(message, list);
            }
            list.add(value);
            return true;
        }
        // A reference-typed field must accept the value's class; for example, an interface-typed
        // field given an envelope of some other class keeps the bytes as unknown. Primitive fields
        // get the boxed value, which Field.set unboxes.
        if (!slot.field.getType().isPrimitive() && !slot.field.getType().isInstance(value)) {
            return false;
        }
        Object current = slot.field.get(message);
        // A message field seen a second time is merged with the message it already holds, as the
        // protocol-buffer format does for a repeated singular message.
        if (slot.kind == Kind.MESSAGE && current instanceof ProtoMessage2) {
            value = mergeMessages((ProtoMessage2) current, (ProtoMessage2) value);
        }
        slot.field.set(message, value);
        if (slot.caseField != null) {
            // The case is set together with the value, so a oneof's case always matches its stored
            // value; an envelope without field 3 gives case 0.
            slot.caseField.setInt(message, oneofCase);
        }
        return true;
    }

    /**
     * Numeric, boolean, char and enum kinds may arrive packed.
     */
    private static boolean packable(Kind kind) {
        return kind != Kind.STRING && kind != Kind.CHARS && kind != Kind.BYTES && kind != Kind.MESSAGE
                && kind != Kind.DYNAMIC && kind != Kind.OTHER;
    }

    /**
     * In the wire format, concatenating two encodings merges them, so parsing the first message's
     * bytes followed by the second's into a new instance of the first's class applies the second's
     * fields over the first's.
     */
    private static ProtoMessage2 mergeMessages(ProtoMessage2 first, ProtoMessage2 second) {
        byte[] a = first.toByteArray();
        byte[] b = second.toByteArray();
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        ProtoMessage2 merged = first.newMutableInstance();
        merged.setWireBytes(both);
        merged.makeImmutable();
        return merged;
    }

    /** The Java value of one wire value for a field of this kind; null when it does not fit. */
    private static Object decode(Kind kind, Class<?> type, int wireType, Object raw) {
        switch (kind) {
            case INT:
                // Varints are 64-bit, and narrowing keeps the low bits: a sign-extended -1 gives
                // -1 again, while a value above the int range loses its high bits.
                return wireType == VARINT ? (Object) (int) (long) (Long) raw : null;
            case SHORT:
                return wireType == VARINT ? (Object) (short) (long) (Long) raw : null;
            case BYTE:
                return wireType == VARINT ? (Object) (byte) (long) (Long) raw : null;
            case CHAR:
                // A char takes the low 16 bits.
                return wireType == VARINT ? (Object) (char) (long) (Long) raw : null;
            case LONG:
                return wireType == VARINT ? raw : null;
            case BOOLEAN:
                // Any nonzero varint reads as true.
                return wireType == VARINT ? (Object) ((Long) raw != 0) : null;
            case ENUM: {
                if (wireType != VARINT) {
                    return null;
                }
                Object[] constants = type.getEnumConstants();
                long ordinal = (Long) raw;
                // An ordinal outside the enum's constants, such as 5 for an enum of three, gives
                // null, so that field's bytes stay unknown.
                return ordinal >= 0 && ordinal < constants.length ? constants[(int) ordinal] : null;
            }
            case FLOAT:
                return wireType == FIXED32 ? (Object) Float.intBitsToFloat((int) (long) (Long) raw) : null;
            case DOUBLE:
                return wireType == FIXED64 ? (Object) Double.longBitsToDouble((Long) raw) : null;
            case STRING:
            case CHARS:
                // Both kinds decode to String, and a malformed UTF-8 sequence becomes the
                // replacement character instead of failing.
                return wireType == DELIMITED ? new String((byte[]) raw, StandardCharsets.UTF_8) : null;
            case BYTES:
                return wireType == DELIMITED ? bytesAs(type, (byte[]) raw) : null;
            case MESSAGE:
                return wireType == DELIMITED ? parseMessage(type, (byte[]) raw) : null;
            default:
                return null;
        }
    }

    /** A message of exactly this class holding the bytes; null when they do not make one. */
    private static ProtoMessage2 parseMessage(Class<?> type, byte[] bytes) {
        // The message is made by the no-argument constructor or, failing that, from the registered
        // default instance. Any RuntimeException while parsing gives null, so a bad nested message
        // is kept as unknown bytes instead of failing the whole read.
        try {
            ProtoMessage2 message;
            try {
                message = (ProtoMessage2) newInstance(type);
            } catch (IllegalStateException e) {
                @SuppressWarnings("unchecked")
                ProtoMessage2 prototype = ProtoMessage2.getDefaultInstance((Class<ProtoMessage2>) type);
                message = prototype.newMutableInstance();
            }
            message.setWireBytes(bytes);
            message.makeImmutable();
            return message;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Reads a value of undeclared type ({@link #dynamicBytes}): {value, oneof case}; data that is
     * no envelope is a String when it is UTF-8 text; null when it is neither.
     */
    private static Object[] openDynamic(byte[] data, Class<?> owner) {
        // An envelope is tried first; otherwise the bytes are decoded as strict UTF-8, so bytes
        // that are not text give null instead of replacement characters.
        Object[] opened = openEnvelope(data, owner);
        if (opened != null) {
            return opened;
        }
        try {
            String text = StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
                    .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
                    .decode(java.nio.ByteBuffer.wrap(data)).toString();
            return new Object[] {text, 0};
        } catch (java.nio.charset.CharacterCodingException e) {
            return null;
        }
    }

    /** Opens a value in an envelope: {value, oneof case}; null when it is none. */
    private static Object[] openEnvelope(byte[] data, Class<?> owner) {
        try {
            String className = null;
            List<byte[]> values = new ArrayList<>();
            List<Integer> wireTypes = new ArrayList<>();
            int oneofCase = 0;
            int[] position = {0};
            // Unknown field numbers are skipped, a repeated field 1 keeps its last value, and
            // field 2 keeps every occurrence together with its wire type.
            while (position[0] < data.length) {
                long tag = readVarint(data, position);
                int number = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                Object raw = readRaw(data, position, wireType, number);
                if (number == 1 && wireType == DELIMITED) {
                    className = new String((byte[]) raw, StandardCharsets.UTF_8);
                } else if (number == 2 && raw != null) {
                    // Varint and fixed values arrive as a Long and are stored as 8 little-endian
                    // bytes, so the list holds only arrays; toLong reverses this below.
                    values.add(raw instanceof byte[] ? (byte[]) raw : longBytes((Long) raw));
                    wireTypes.add(wireType);
                } else if (number == 3 && wireType == VARINT) {
                    oneofCase = (int) (long) (Long) raw;
                }
            }
            // Data without a class name is not an envelope.
            if (className == null) {
                return null;
            }
            Object value;
            if (className.equals("java.util.List")) {
                List<Object> list = new EmptyList2<>();
                // Each element is opened on its own, as an envelope or as text; elements that open
                // as neither are dropped.
                for (byte[] element : values) {
                    Object[] opened = openDynamic(element, owner);
                    if (opened != null) {
                        list.add(opened[0]);
                    }
                }
                value = list;
            } else {
                // A non-list envelope must carry exactly one value.
                if (values.size() != 1) {
                    return null;
                }
                Class<?> type = valueClass(className, owner);
                Kind kind = type == null ? Kind.OTHER : kindOf(type);
                if (kind == Kind.OTHER || kind == Kind.DYNAMIC) {
                    return null;
                }
                int wireType = wireTypes.get(0);
                // Only delimited values stay as bytes; the others are turned back into the Long
                // that decode expects.
                Object raw = wireType == DELIMITED ? values.get(0) : toLong(values.get(0));
                value = decode(kind, type, wireType, raw);
                if (value == null) {
                    return null;
                }
            }
            return new Object[] {value, oneofCase};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] longBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }

    /**
     * Reads back the 8 bytes longBytes wrote; it is only given such arrays.
     */
    private static long toLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) (bytes[i] & 0xff) << (8 * i);
        }
        return value;
    }

    /** The class an envelope names, when it is one a field may hold: a value class or a message. */
    private static Class<?> valueClass(String name, Class<?> owner) {
        // The common value classes are matched by name without loading anything.
        switch (name) {
            case "java.lang.String": return String.class;
            case "java.lang.Integer": return Integer.class;
            case "java.lang.Long": return Long.class;
            case "java.lang.Boolean": return Boolean.class;
            case "java.lang.Short": return Short.class;
            case "java.lang.Byte": return Byte.class;
            case "java.lang.Character": return Character.class;
            case "java.lang.Float": return Float.class;
            case "java.lang.Double": return Double.class;
            case "[B": return byte[].class;
            default:
                break;
        }
        try {
            // Any other name is loaded through the owner's class loader without running static
            // initializers, and only message, enum and byte-sequence classes are accepted; any
            // other class, or one that cannot be loaded, gives null.
            Class<?> type = Class.forName(name, false, owner.getClassLoader());
            return ProtoMessage2.class.isAssignableFrom(type) || type.isEnum() || isBytes(type) ? type : null;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Reads one value of the wire type: a Long for varints and fixed values, bytes otherwise. */
    private static Object readRaw(byte[] data, int[] position, int wireType, int number) {
        // Rejects a field number of 0, and also one that turned negative when the 64-bit tag was
        // narrowed to int.
        if (number <= 0) {
            throw new IllegalArgumentException("Protocol message contained an invalid tag (zero).");
        }
        switch (wireType) {
            case VARINT:
                return readVarint(data, position);
            case FIXED64:
                return readFixed(data, position, 8);
            case FIXED32:
                return readFixed(data, position, 4);
            case DELIMITED: {
                long length = readVarint(data, position);
                // The length must fit in what is left of the input; a length whose varint is too
                // large to be non-negative is rejected too.
                if (length < 0 || length > data.length - position[0]) {
                    throw new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly.");
                }
                int start = position[0];
                position[0] += (int) length;
                // Returns a copy, so the value shares nothing with the input array.
                return Arrays.copyOfRange(data, start, start + (int) length);
            }
            case 3: {
                // A group is skipped up to its matching end tag, and its value is null.
                skipGroup(data, position, number);
                return null;
            }
            // Wire type 4 outside a group, and wire types 6 and 7, are malformed.
            default:
                throw new IllegalArgumentException("Protocol message tag had invalid wire type.");
        }
    }

    private static void skipGroup(byte[] data, int[] position, int group) {
        // Nested groups are skipped by readRaw calling back into this method; the end tag must
        // carry the group's own number, and running out of data before it is an error.
        while (true) {
            if (position[0] >= data.length) {
                throw new IllegalArgumentException("Protocol message end-group tag did not match expected tag.");
            }
            long tag = readVarint(data, position);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (wireType == 4) {
                if (number != group) {
                    throw new IllegalArgumentException("Protocol message end-group tag did not match expected tag.");
                }
                return;
            }
            readRaw(data, position, wireType, number);
        }
    }

    private static long readFixed(byte[] data, int[] position, int size) {
        // The bounds are checked before reading, so a truncated fixed value fails cleanly; the
        // bytes are assembled low byte first.
        if (position[0] + size > data.length) {
            throw new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly.");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) (data[position[0]++] & 0xff) << (8 * i);
        }
        return value;
    }

    private static long readVarint(byte[] data, int[] position) {
        return WireFormat2.readVarint(data, position);
    }

    // ---------------------------------------------------------------- copying and equality

    /**
     * A modifiable copy of a list field's value, of a type the field can hold, so that adding to
     * it leaves the original (possibly a built message's, or a shared empty list) unchanged;
     * null when no such list can be made.
     */
    @SuppressWarnings("unchecked")
    static List<?> modifiableCopy(Field field, List<?> list) {
        Class<?> fieldType = field.getType();
        List<Object> copy = null;
        // For a qkz list, d is called with twice the size but at least 10, e.g. 10 for 3 elements
        // and 40 for 20; if that returns an empty list while the source is not empty, the elements
        // are added.
        if (list instanceof qkz) {
            copy = ((qkz) list).d(Math.max(10, list.size() * 2));
            if (copy.isEmpty() && !list.isEmpty()) {
                copy.addAll(list);
            }
        } else if (list instanceof ProtoList && fieldType.isAssignableFrom(EmptyList2.class)) {
            copy = new EmptyList2<>();
            copy.addAll(list);
        }
        // Falls back to the list class's own Collection constructor, e.g. ArrayList(Collection),
        // when the first copy failed or does not fit the field's type.
        if (copy == null || !fieldType.isInstance(copy)) {
            copy = null;
            if (list != null) {
                try {
                    Constructor<?> constructor = list.getClass().getDeclaredConstructor(Collection.class);
                    constructor.setAccessible(true);
                    copy = (List<Object>) constructor.newInstance(list);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    copy = null;
                }
            }
            // When that also fails or gives an unmodifiable ProtoList, the first of
            // ProtoArrayList, ProtoIntArrayList and ArrayList that the field can hold is used; a
            // null source gives an empty list of that type.
            if (copy == null || (copy instanceof ProtoList && !((ProtoList<?>) copy).isModifiable())) {
                if (fieldType.isAssignableFrom(ProtoArrayList.class)) {
                    copy = new ProtoArrayList<>(true);
                } else if (fieldType.isAssignableFrom(ProtoIntArrayList.class)) {
                    copy = (List<Object>) (List<?>) new ProtoIntArrayList();
                } else if (fieldType.isAssignableFrom(ArrayList.class)) {
                    copy = new ArrayList<>();
                }
                if (copy != null && list != null) {
                    copy.addAll(list);
                }
            }
        }
        // Callers treat null as meaning the value cannot be stored and keep the data as unknown
        // bytes.
        return copy != null && fieldType.isInstance(copy) ? copy : null;
    }

    /** Whether the list may be added to. */
    static boolean isModifiable(List<?> list) {
        // Lists other than qkz and ProtoList are reported as modifiable.
        if (list instanceof qkz) {
            return ((qkz) list).c();
        }
        if (list instanceof ProtoList) {
            return ((ProtoList<?>) list).isModifiable();
        }
        return true;
    }

    private static Object newInstance(Class<?> type) {
        try {
            // Any constructor visibility is accepted. A missing constructor, or one that throws,
            // becomes an IllegalStateException, which fresh and parseMessage catch to fall back to
            // the registered default instance.
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
