// Stand-in for Flutter's Android embedding (not Flutter's code): a real binary codec for the standard value types.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Byte format of this stand-in (little-endian): one type byte, then the payload.
 *
 * <pre>
 *   0 null      1 true     2 false
 *   3 int (4 bytes; Byte/Short/Integer)       4 long (8 bytes)
 *   5 double (aligned to 8; Float is widened) 6 String (size + UTF-8 bytes)
 *   7 byte[] (size + bytes)                   8 int[] (size, align 4, ints)
 *   9 long[] (size, align 8, longs)          10 double[] (size, align 8, doubles)
 *  11 List (size + values)                   12 Map (size + key, value, ...)
 *  13 float[] (size, align 4, floats)
 * </pre>
 *
 * Sizes use a variable form: below 254 one byte; 254 then 2 bytes; 255 then 4 bytes. Alignment is
 * counted from the start of the message. Type bytes 128..255 are free for subclasses, which
 * override {@link #writeValue} and {@link #readValueOfType} and fall back to super.
 * Lists decode as ArrayList and maps as HashMap.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    /**
     * Flutter's StandardMessageCodec puts BIGINT at 5, so its type bytes from DOUBLE onward are
     * one higher than here (DOUBLE 6 through FLOAT_ARRAY 14), and bytes written by this stub do
     * not match Flutter's wire format.
     */
    private static final byte DOUBLE = 5;
    private static final byte STRING = 6;
    private static final byte BYTE_ARRAY = 7;
    private static final byte INT_ARRAY = 8;
    private static final byte LONG_ARRAY = 9;
    private static final byte DOUBLE_ARRAY = 10;
    private static final byte LIST = 11;
    private static final byte MAP = 12;
    private static final byte FLOAT_ARRAY = 13;

    public StandardMessageCodec() {}

    /** Some project codecs call super(0); the number carries no meaning here and is ignored. */
    public StandardMessageCodec(int ignored) {}

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        return toBuffer(stream);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted: trailing bytes");
        }
        return value;
    }

    static ByteBuffer toBuffer(ByteArrayOutputStream stream) {
        byte[] bytes = stream.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }

    /** Writes the type byte and payload of one value. Subclasses add types and call super. */
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write(((Boolean) value) ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            stream.write(INT);
            writeInt(stream, ((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeLong(stream, (Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            stream.write(DOUBLE);
            writeAlignment(stream, 8);
            writeLong(stream, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof CharSequence) {
            stream.write(STRING);
            writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(BYTE_ARRAY);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            stream.write(INT_ARRAY);
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (int n : array) {
                writeInt(stream, n);
            }
        } else if (value instanceof long[]) {
            long[] array = (long[]) value;
            stream.write(LONG_ARRAY);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (long n : array) {
                writeLong(stream, n);
            }
        } else if (value instanceof double[]) {
            double[] array = (double[]) value;
            stream.write(DOUBLE_ARRAY);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (double d : array) {
                writeLong(stream, Double.doubleToLongBits(d));
            }
        } else if (value instanceof float[]) {
            float[] array = (float[]) value;
            stream.write(FLOAT_ARRAY);
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (float f : array) {
                writeInt(stream, Float.floatToIntBits(f));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            stream.write(LIST);
            writeSize(stream, list.size());
            for (Object o : list) {
                writeValue(stream, o);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(MAP);
            writeSize(stream, map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                writeValue(stream, e.getKey());
                writeValue(stream, e.getValue());
            }
        } else {
            // A BigInteger reaches this throw, while Flutter's codec writes it under its BIGINT
            // type as a hex string.
            throw new IllegalArgumentException(
                    "Unsupported value: '" + value + "' of type '" + value.getClass().getName() + "'");
        }
    }

    /** Reads one value: its type byte, then the payload via {@link #readValueOfType}. */
    protected final Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted: no type byte");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    /** Reads the payload for a type byte that was already consumed. */
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return Boolean.TRUE;
            case FALSE:
                return Boolean.FALSE;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case STRING:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(buffer);
            case INT_ARRAY: {
                int[] array = new int[readSize(buffer)];
                readAlignment(buffer, 4);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getInt();
                }
                return array;
            }
            case LONG_ARRAY: {
                long[] array = new long[readSize(buffer)];
                readAlignment(buffer, 8);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getLong();
                }
                return array;
            }
            case DOUBLE_ARRAY: {
                double[] array = new double[readSize(buffer)];
                readAlignment(buffer, 8);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getDouble();
                }
                return array;
            }
            case FLOAT_ARRAY: {
                float[] array = new float[readSize(buffer)];
                readAlignment(buffer, 4);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getFloat();
                }
                return array;
            }
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    Object key = readValue(buffer);
                    map.put(key, readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted: unknown type byte " + (type & 0xff));
        }
    }

    protected static final void writeSize(ByteArrayOutputStream stream, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size " + size);
        }
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            stream.write(size & 0xff);
            stream.write((size >>> 8) & 0xff);
        } else {
            stream.write(255);
            writeInt(stream, size);
        }
    }

    protected static final int readSize(ByteBuffer buffer) {
        int first = buffer.get() & 0xff;
        if (first < 254) {
            return first;
        } else if (first == 254) {
            return buffer.getShort() & 0xffff;
        } else {
            return buffer.getInt();
        }
    }

    /** Pads with zero bytes until the stream length is a multiple of alignment. */
    protected static final void writeAlignment(ByteArrayOutputStream stream, int alignment) {
        int mod = stream.size() % alignment;
        if (mod != 0) {
            for (int i = 0; i < alignment - mod; i++) {
                stream.write(0);
            }
        }
    }

    /** Skips the padding written by {@link #writeAlignment}. */
    protected static final void readAlignment(ByteBuffer buffer, int alignment) {
        int mod = buffer.position() % alignment;
        if (mod != 0) {
            buffer.position(buffer.position() + alignment - mod);
        }
    }

    /** Writes a size followed by the bytes. */
    protected static final void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    /** Reads a size followed by that many bytes. */
    protected static final byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * Private here, while Flutter's codec exposes writeChar, writeInt, writeLong, writeFloat and
     * writeDouble as protected static helpers; a subclass of this stub can reach only writeSize,
     * writeBytes and the alignment helpers.
     */
    private static void writeInt(ByteArrayOutputStream stream, int value) {
        for (int i = 0; i < 4; i++) {
            stream.write((value >>> (8 * i)) & 0xff);
        }
    }

    private static void writeLong(ByteArrayOutputStream stream, long value) {
        for (int i = 0; i < 8; i++) {
            stream.write((int) ((value >>> (8 * i)) & 0xff));
        }
    }
}
