/*
 * Helpers for Pigeon messages. One turns a Throwable into the error list sent as a reply; the
 * others are equality and hashing that compare arrays, lists and maps by content. deepHashCode
 * picks a case from the kind that ActivityContextProvider.getArrayKind reports and recurses into
 * elements. deepEquals checks pairs of types in turn and also recurses, so nested containers
 * compare by content rather than by reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PigeonUtils {

    public static final PigeonUtils INSTANCE = new PigeonUtils();

    public static final int hashDouble(double value) {
        // value == 0.0 is also true for -0.0, so both zeros hash alike. The two halves of the
        // 64-bit pattern are then folded together with XOR into an int.
        long bits = Double.doubleToLongBits(value == 0.0D ? 0.0D : value);
        return (int) (bits ^ bits >>> 32);
    }

    /**
     * Builds the three-item list of code, message and details. A missing activity gives
     * ["NO_ACTIVITY", "Activity is null", null]; any other Throwable gives its simple class name,
     * its toString text and the formatted trace.
     */
    public static final List wrapError(Throwable t) {
        if (t instanceof NoActivityException) {
            NoActivityException exception = (NoActivityException) t;
            return ListUtils.listOf(exception.code, exception.message, null);
        } else {
            return ListUtils.listOf(new String[]{t.getClass().getSimpleName(),
                    t.toString(),
                    ThrowableFormatter.format(t)});
        }
    }

    public final int deepHashCode(Object value) {
        // Kind -1 gives 0. The casts below show kinds 0 to 4 as byte, int, long, double and float
        // arrays, 5 as object arrays, 6 as lists, 7 as maps, and 8 and 9 as numbers hashed as
        // double or float. Any other kind uses the value's own hashCode.
        int kind = ActivityContextProvider.getArrayKind(value);
        int hash = 0;
        switch (kind) {
            case -1:
                break;
            case 0:
                hash = Arrays.hashCode((byte[]) value);
                break;
            case 1:
                hash = Arrays.hashCode((int[]) value);
                break;
            case 2:
                hash = Arrays.hashCode((long[]) value);
                break;
            case 3: {
                double[] doubles = (double[]) value;
                hash = 1;
                // Works like Arrays.hashCode but goes through hashDouble, so -0.0 and 0.0 elements
                // hash the same.
                for (double element : doubles) {
                    hash = hash * 31 + hashDouble(element);
                }
                break;
            }
            case 4: {
                float[] floats = (float[]) value;
                hash = 1;
                for (float element : floats) {
                    hash = hash * 31 + Float.floatToIntBits(element == 0.0F ? 0.0F : element);
                }
                break;
            }
            case 5: {
                Object[] objects = (Object[]) value;
                hash = 1;
                for (Object element : objects) {
                    hash = hash * 31 + deepHashCode(element);
                }
                break;
            }
            case 6: {
                Iterator iterator = ((List) value).iterator();
                hash = 1;
                while (iterator.hasNext()) {
                    hash = hash * 31 + deepHashCode(iterator.next());
                }
                break;
            }
            case 7:
                // Entries are summed, so their order does not matter. Each entry adds (key hash *
                // 31) XOR value hash, because * binds tighter than ^.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    hash += deepHashCode(entry.getKey()) * 31 ^ deepHashCode(entry.getValue());
                }
                break;
            case 8:
                // Returns directly instead of going through the hash variable.
                return hashDouble(((Number) value).doubleValue());
            case 9: {
                float floatValue = ((Number) value).floatValue();
                return Float.floatToIntBits(floatValue == 0.0F ? 0.0F : floatValue);
            }
            default:
                return value.hashCode();
        }
        return hash;
    }

    public final boolean deepEquals(Object first, Object second) {
        // The same reference, including two nulls, is equal; a single null is not.
        if (first == second) return true;
        if (first == null || second == null) return false;

        if (first instanceof byte[] && second instanceof byte[]) {
            return Arrays.equals((byte[]) first, (byte[]) second);
        }
        if (first instanceof int[] && second instanceof int[]) {
            return Arrays.equals((int[]) first, (int[]) second);
        }
        if (first instanceof long[] && second instanceof long[]) {
            return Arrays.equals((long[]) first, (long[]) second);
        }
        if (first instanceof double[] && second instanceof double[]) {
            double[] firstDoubles = (double[]) first;
            double[] secondDoubles = (double[]) second;
            if (firstDoubles.length != secondDoubles.length) {
                return false;
            }
            for (int i = 0; i < firstDoubles.length; i++) {
                if (!ActivityContextProvider.doubleEquals(firstDoubles[i], secondDoubles[i])) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof float[] && second instanceof float[]) {
            float[] firstFloats = (float[]) first;
            float[] secondFloats = (float[]) second;
            if (firstFloats.length != secondFloats.length) {
                return false;
            }
            for (int i = 0; i < firstFloats.length; i++) {
                if (!ActivityContextProvider.floatEquals(firstFloats[i], secondFloats[i])) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof Object[] && second instanceof Object[]) {
            Object[] firstObjects = (Object[]) first;
            Object[] secondObjects = (Object[]) second;
            if (firstObjects.length != secondObjects.length) {
                return false;
            }
            for (int i = 0; i < firstObjects.length; i++) {
                if (!deepEquals(firstObjects[i], secondObjects[i])) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof List && second instanceof List) {
            List firstList = (List) first;
            List secondList = (List) second;
            if (firstList.size() != secondList.size()) {
                return false;
            }
            Iterator firstIterator = firstList.iterator();
            Iterator secondIterator = secondList.iterator();
            // The sizes already match, so both iterators end together and the lists compare
            // element by element in order.
            while (firstIterator.hasNext() && secondIterator.hasNext()) {
                if (!deepEquals(firstIterator.next(), secondIterator.next())) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof Map && second instanceof Map) {
            Map firstMap = (Map) first;
            Map secondMap = (Map) second;
            if (firstMap.size() != secondMap.size()) {
                return false;
            }
            // Keys are matched by a linear search with deepEquals rather than by lookup, so an
            // array key equal in content still matches. With n entries this takes up to n squared
            // key comparisons, and a key missing from the second map returns false.
            for (Map.Entry entry : (Set<Map.Entry>) firstMap.entrySet()) {
                Object key = entry.getKey();
                Iterator otherEntries = secondMap.entrySet().iterator();
                Map.Entry otherEntry;
                do {
                    if (!otherEntries.hasNext()) {
                        return false;
                    }
                    otherEntry = (Map.Entry) otherEntries.next();
                } while (!deepEquals(key, otherEntry.getKey()));

                if (!deepEquals(entry.getValue(), otherEntry.getValue())) {
                    return false;
                }
            }
            return true;
        }

        // Only pairs of boxed Doubles or boxed Floats use the helper comparison; a Double against
        // a Float falls through to Objects.equals and is unequal.
        if (first instanceof Double && second instanceof Double) {
            return ActivityContextProvider.doubleEquals(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first instanceof Float && second instanceof Float) {
            return ActivityContextProvider.floatEquals(((Number) first).floatValue(), ((Number) second).floatValue());
        }
        // Mixed kinds also land here, so an int[] against a long[] is unequal.
        return java.util.Objects.equals(first, second);
    }

    /** Whether two field values are equal (both null counts as equal). */
    public static boolean valuesEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** A hash of the values, consistent with {@link #valuesEqual} on each of them. */
    public static int hashValues(Object[] values) {
        // A null array hashes to 0; each element contributes its own hashCode, or 0 when it is
        // null.
        return java.util.Arrays.hashCode(values);
    }
}
