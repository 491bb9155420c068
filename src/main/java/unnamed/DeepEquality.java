/*
 * Gives arrays, lists and maps content-based equality and hashing, recursing into nested elements,
 * so NetworkInfo2 can compare its fields by value. Doubles and floats are hashed after folding
 * -0.0 into 0.0. deepHashCode chooses a branch from ActivityContextProvider.valueKind, while
 * deepEquals tests the runtime types of both arguments directly. errorDetails turns a throwable
 * into a three-element list: simple class name, toString text and formatted stack trace.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DeepEquality {
    public static final DeepEquality INSTANCE = new DeepEquality();

    public static final int hashDouble(double d) {
        // -0.0 == 0.0 is true, so this turns negative zero into positive zero and both hash to 0.
        if (d == 0.0) {
            d = 0.0;
        }
        long l = Double.doubleToLongBits(d);
        // Folds the 64 bits into 32 by XOR-ing the high half into the low half; for 1.0 the bits
        // are 0x3FF0000000000000, which gives 0x3FF00000 = 1072693248.
        return (int)(l ^ l >>> 32);
    }

    public static final List errorDetails(Throwable throwable) {
        if (throwable instanceof MessageLessException) {
            throw null;
        }
        // Builds the list in the order simple class name, toString(), stack trace.
        return ArrayUtils2.listOf(throwable.getClass().getSimpleName(), throwable.toString(), ThrowableFormatter.stackTraceOf(throwable));
    }

    // Hashes arrays, lists and maps by content, consistent with deepEquals.
    public final int deepHashCode(Object object) {
        int n = 0;
        // The casts in the cases below show which type each kind covers: 0 to 4 are primitive
        // arrays, 5 is Object[], 6 is List, 7 is Map, and 8 and 9 are Numbers read as double and
        // float.
        int n2 = ActivityContextProvider.valueKind(object);
        switch (n2) {
            case -1: {
                // Kind -1 always hashes to 0.
                n = 0;
                break;
            }
            case 0: {
                n = Arrays.hashCode((byte[])object);
                break;
            }
            case 1: {
                n = Arrays.hashCode((int[])object);
                break;
            }
            case 2: {
                n = Arrays.hashCode((long[])object);
                break;
            }
            case 3: {
                // Uses the same 31-based fold as Arrays.hashCode, but each element goes through
                // hashDouble; {0.0} and {-0.0} both give 1*31 + 0 = 31.
                double[] dArray = (double[])object;
                int n3 = 1;
                int n4 = dArray.length;
                for (int i = 0; i < n4; ++i) {
                    double d = dArray[i];
                    int n5 = n3 * 31;
                    n3 = n5 + DeepEquality.hashDouble(d);
                }
                n = n3;
                break;
            }
            case 4: {
                float[] fArray = (float[])object;
                int n6 = 1;
                int n7 = fArray.length;
                for (int i = 0; i < n7; ++i) {
                    float f = fArray[i];
                    // Negative zero is folded into positive zero, as for doubles, before the
                    // element's bits are taken.
                    float f2 = f == 0.0f ? 0.0f : f;
                    int n9 = n6 * 31;
                    n6 = n9 + Float.floatToIntBits(f2);
                }
                n = n6;
                break;
            }
            case 5: {
                Object[] objects = (Object[])object;
                int n10 = 1;
                int n11 = objects.length;
                for (int i = 0; i < n11; ++i) {
                    // Elements are hashed recursively, so nested arrays and lists contribute their
                    // content, not their identity.
                    n10 = n10 * 31 + this.deepHashCode(objects[i]);
                }
                n = n10;
                break;
            }
            case 6: {
                Iterator iterator = ((List)object).iterator();
                int n12 = 1;
                while (iterator.hasNext()) {
                    n12 = n12 * 31 + this.deepHashCode(iterator.next());
                }
                n = n12;
                break;
            }
            case 7: {
                Iterator iterator = ((Map)object).entrySet().iterator();
                // Entry hashes are summed from 0, so the result does not depend on iteration
                // order; two maps with the same entries in different order hash alike.
                int n14 = 0;
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    int n15 = this.deepHashCode(entry.getKey()) * 31;
                    int n16 = this.deepHashCode(entry.getValue());
                    // Each entry contributes keyHash*31 XOR valueHash.
                    n14 += n15 ^ n16;
                }
                n = n14;
                break;
            }
            case 8: {
                // Boxed numbers of kind 8 are hashed through their double value, with the same
                // zero folding.
                n = DeepEquality.hashDouble(((Number)object).doubleValue());
                break;
            }
            case 9: {
                float f = ((Number)object).floatValue();
                if (f == 0.0f) {
                    f = 0.0f;
                }
                n = Float.floatToIntBits(f);
                break;
            }
            default: {
                n = object.hashCode();
                break;
            }
        }
        return n;
    }

    // Compares arrays, lists and maps by content; doubles and floats via their own equality.
    public final boolean deepEquals(Object object, Object object2) {
        // Identity also covers both arguments being null.
        if (object == object2) {
            return true;
        }
        if (object == null || object2 == null) {
            return false;
        }
        // Each array branch needs both sides to be the same array type; mixed pairs such as int[]
        // against long[] fall through to the final comparison.
        if (object instanceof byte[] && object2 instanceof byte[]) {
            return Arrays.equals((byte[])object, (byte[])object2);
        }
        if (object instanceof int[] && object2 instanceof int[]) {
            return Arrays.equals((int[])object, (int[])object2);
        }
        if (object instanceof long[] && object2 instanceof long[]) {
            return Arrays.equals((long[])object, (long[])object2);
        }
        if (object instanceof double[] && object2 instanceof double[]) {
            double[] dArray = (double[])object;
            double[] dArray2 = (double[])object2;
            if (dArray.length != dArray2.length) {
                return false;
            }
            for (int i = 0; i < dArray.length; ++i) {
                if (!ActivityContextProvider.doubleEquals(dArray[i], dArray2[i])) {
                    return false;
                }
            }
            return true;
        }
        if (object instanceof float[] && object2 instanceof float[]) {
            float[] fArray = (float[])object;
            float[] fArray2 = (float[])object2;
            if (fArray.length != fArray2.length) {
                return false;
            }
            for (int i = 0; i < fArray.length; ++i) {
                if (!ActivityContextProvider.floatEquals(fArray[i], fArray2[i])) {
                    return false;
                }
            }
            return true;
        }
        if (object instanceof Object[] && object2 instanceof Object[]) {
            Object[] objectArray = (Object[])object;
            Object[] objectArray2 = (Object[])object2;
            if (objectArray.length != objectArray2.length) {
                return false;
            }
            for (int i = 0; i < objectArray.length; ++i) {
                if (!this.deepEquals(objectArray[i], objectArray2[i])) {
                    return false;
                }
            }
            return true;
        }
        if (object instanceof List && object2 instanceof List) {
            List list = (List)object;
            List list2 = (List)object2;
            // Sizes are compared first, so the two iterators run out together and the loop sees
            // every pair.
            if (list.size() != list2.size()) {
                return false;
            }
            Iterator iterator = list.iterator();
            Iterator iterator2 = list2.iterator();
            while (iterator.hasNext() && iterator2.hasNext()) {
                if (!this.deepEquals(iterator.next(), iterator2.next())) {
                    return false;
                }
            }
            return true;
        }
        if (!(object instanceof Map) || !(object2 instanceof Map)) {
            // Reached unless both sides are maps: Double pairs and Float pairs use the helper
            // comparisons, and every other pair, including a Double against a Float, goes to
            // StringMatcher.areEqual.
            if (object instanceof Double && object2 instanceof Double) {
                return ActivityContextProvider.doubleEquals(((Number)object).doubleValue(), ((Number)object2).doubleValue());
            }
            if (object instanceof Float && object2 instanceof Float) {
                return ActivityContextProvider.floatEquals(((Number)object).floatValue(), ((Number)object2).floatValue());
            }
            return StringMatcher.areEqual(object, object2);
        }
        Map map = (Map)object;
        Map map2 = (Map)object2;
        // Equal sizes together with finding every key of the first map in the second make the key
        // comparison complete.
        if (map.size() != map2.size()) {
            return false;
        }
        // Keys are matched with deepEquals in a linear scan rather than map.get, so a byte[] key
        // finds an equal-content byte[] key in the other map; the cost grows with the product of
        // the sizes.
        for (Object entryObject : map.entrySet()) {
            Map.Entry entry = (Map.Entry)entryObject;
            Object key = entry.getKey();
            // Uses the first entry of the other map whose key matches.
            Iterator iterator = map2.entrySet().iterator();
            Map.Entry entry2;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                entry2 = (Map.Entry)iterator.next();
            } while (!this.deepEquals(key, entry2.getKey()));
            // Only the value of the first matching entry is compared.
            if (!this.deepEquals(entry.getValue(), entry2.getValue())) {
                return false;
            }
        }
        return true;
    }
}
