/*
 * Builds and fills several generated message records, and hashes and compares nested values
 * structurally across arrays, lists, maps and boxed floats. It also maps between PlatformType and
 * DeviceType, decodes small integer codes and creates small collections. Each record setter calls
 * t() on its builder before casting and writing b.b, and builders are finished through q().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProtoUtils2 {
    /**
     * Volatile, so a value stored by one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile rnt firstDescriptor;
    public static volatile rnt secondDescriptor;
    public static volatile rnt thirdDescriptor;
    public static volatile rnt fourthDescriptor;
    public static volatile rnt fifthDescriptor;

    private ProtoUtils2() {}

    public static CountRecord buildCountRecord(qkl b) {
        // getClass() on the built message throws NullPointerException if q() returned null, and
        // does so before the cast.
        qkq message = b.q();
        message.getClass();
        return (CountRecord) message;
    }

    public static void setCountRecordCount(int v, qkl b) {
        // t() is called before b.b is read and cast, which is the order every setter here keeps.
        b.t();
        CountRecord message = (CountRecord) b.b;
        // The count is stored one below the argument, with bit 1 set in bitField0_; for v = 3 the
        // field holds 2.
        message.count_ = v - 1;
        message.bitField0_ |= 1;
    }

    /**
     * Combines element hashes with the same scheme as List.hashCode and Arrays.hashCode, but
     * recurses into nested values. For the list [1, 2], hash goes 1, then 1*31+1 = 32, then
     * 32*31+2 = 994. A null object gives 0.
     */
    public static int deepHashCode(Object obj) {
        if (obj == null) {
            return 0;
        }
        if (obj instanceof byte[]) {
            return Arrays.hashCode((byte[]) obj);
        }
        if (obj instanceof int[]) {
            return Arrays.hashCode((int[]) obj);
        }
        if (obj instanceof long[]) {
            return Arrays.hashCode((long[]) obj);
        }
        if (obj instanceof double[]) {
            int hash = 1;
            // Each double goes through ActivityContextProvider.hashDouble, as a boxed Double does
            // further down.
            for (double d : (double[]) obj) {
                hash = (hash * 31) + ActivityContextProvider.hashDouble(d);
            }
            return hash;
        }
        if (obj instanceof List) {
            int hash = 1;
            for (Object element : (List) obj) {
                hash = (hash * 31) + deepHashCode(element);
            }
            return hash;
        }
        if (obj instanceof Map) {
            // Entry hashes are summed, so the result does not depend on the map's iteration order.
            int hash = 0;
            for (Object entry : ((Map) obj).entrySet()) {
                int hk = deepHashCode(((java.util.Map.Entry) entry).getKey());
                int hv = deepHashCode(((java.util.Map.Entry) entry).getValue());
                hash += (hk * 31) ^ hv;
            }
            return hash;
        }
        // An Object[] hashes like a list of its elements, so a String[] {"a"} and a List holding
        // "a" give the same value.
        if (obj instanceof Object[]) {
            int hash = 1;
            for (Object element : (Object[]) obj) {
                hash = (hash * 31) + deepHashCode(element);
            }
            return hash;
        }
        if (obj instanceof Double) {
            return ActivityContextProvider.hashDouble(((Double) obj).doubleValue());
        }
        if (obj instanceof Float) {
            float f = ((Float) obj).floatValue();
            // folds -0.0f into 0.0f
            if (f == 0.0f) {
                f = 0.0f;
            }
            return Float.floatToIntBits(f);
        }
        return obj.hashCode();
    }

    /**
     * Always returns a list of three entries. A SecureKeyException gives null, its message and
     * null. Any other throwable gives toString(), its simple class name and ThrowableFormatter's
     * text. A null t throws NullPointerException at toString().
     */
    public static ArrayList throwableToList(Throwable t) {
        ArrayList list = new ArrayList(3);
        if (t instanceof SecureKeyException) {
            SecureKeyException exception = (SecureKeyException) t;
            list.add(null);
            list.add(exception.getMessage());
            list.add(null);
            return list;
        }
        list.add(t.toString());
        list.add(t.getClass().getSimpleName());
        list.add(ThrowableFormatter.format(t));
        return list;
    }

    public static boolean deepEquals(Object a, Object b) {
        boolean result = true;
        // The same reference, including both null, yields true without further checks.
        if (a != b) {
            if (a == null || b == null) {
                return false;
            }
            // Arrays of different element types, such as byte[] against int[], match no branch
            // below and reach a.equals(b); for arrays that is reference identity, so the result
            // here is false.
            if (a instanceof byte[] && b instanceof byte[]) {
                return Arrays.equals((byte[]) a, (byte[]) b);
            }
            if (a instanceof int[] && b instanceof int[]) {
                return Arrays.equals((int[]) a, (int[]) b);
            }
            if (a instanceof long[] && b instanceof long[]) {
                return Arrays.equals((long[]) a, (long[]) b);
            }
            if (a instanceof double[] && b instanceof double[]) {
                double[] arr1 = (double[]) a;
                double[] arr2 = (double[]) b;
                int length = arr1.length;
                if (length != arr2.length) {
                    return false;
                }
                // Finishing the loop leaves result true.
                for (int i = 0; i < length; i++) {
                    if (!ActivityContextProvider.doubleEquals(arr1[i], arr2[i])) {
                        return false;
                    }
                }
            } else if (a instanceof List && b instanceof List) {
                List l1 = (List) a;
                List l2 = (List) b;
                // Lists compare by position, so the same elements in a different order are
                // unequal.
                if (l1.size() != l2.size()) {
                    return false;
                }
                for (int i = 0; i < l1.size(); i++) {
                    if (!deepEquals(l1.get(i), l2.get(i))) {
                        return false;
                    }
                }
            } else if (a instanceof Map && b instanceof Map) {
                Map m1 = (Map) a;
                Map m2 = (Map) b;
                if (m1.size() != m2.size()) {
                    return false;
                }
                // Each m1 entry scans m2 linearly for a key that deepEquals it, so the cost grows
                // with the product of the two sizes.
                for (Object entry1 : m1.entrySet()) {
                    Object k1 = ((java.util.Map.Entry) entry1).getKey();
                    Object v1 = ((java.util.Map.Entry) entry1).getValue();
                    boolean found = false;
                    for (Object entry2 : m2.entrySet()) {
                        Object k2 = ((java.util.Map.Entry) entry2).getKey();
                        if (deepEquals(k1, k2)) {
                            found = true;
                            if (!deepEquals(v1, ((java.util.Map.Entry) entry2).getValue())) {
                                return false;
                            }
                            // only the first entry with a matching key is compared
                            break;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                }
            } else if (a instanceof Double && b instanceof Double) {
                result = ActivityContextProvider.doubleEquals(((Double) a).doubleValue(), ((Double) b).doubleValue());
            } else if (a instanceof Float && b instanceof Float) {
                result = ActivityContextProvider.floatEquals(((Float) a).floatValue(), ((Float) b).floatValue());
            } else {
                // Everything else, including a mixed Double and Float, uses a.equals(b); Double
                // 1.0 against Float 1.0f is false.
                result = a.equals(b);
            }
        }
        return result;
    }

    public static ManagerHolder newManagerHolder(qkl b) {
        // getClass() throws NullPointerException for a null builder before the holder is built.
        b.getClass();
        return new ManagerHolder(b);
    }

    /**
     * Takes the same steps as newManagerHolder.
     */
    public static ManagerHolder createManagerHolder(qkl b) {
        b.getClass();
        return new ManagerHolder(b);
    }

    /**
     * Passes new StubFactories(3) and buf to the static d reached through
     * ConnectionSettingsFactory, then casts what it returns.
     */
    public static ConnectionSettingsFactory newConnectionSettingsFactory(rkv buf) {
        return (ConnectionSettingsFactory) ConnectionSettingsFactory.d(new StubFactories(3), buf);
    }

    /**
     * Takes the same steps as ProtoParser selector 10, but a qlf is thrown to the caller instead
     * of being wrapped.
     */
    public static Object parseFlagValueProto(Object bytes) throws qlf {
        FlagValueProto defaultInstance = FlagValueProto.DEFAULT_INSTANCE;
        byte[] b = (byte[]) bytes;
        qkq message = qkq.y(defaultInstance, b, 0, b.length, qke.a);
        qkq.N(message);
        return (FlagValueProto) message;
    }

    /**
     * A value of 1 maps to qla.a(); any other value is shifted down by two, so 2 gives 0, 3 gives
     * 1 and 0 gives -2. The five methods below compute the same.
     */
    public static int decodeModeA(int v) {
        return v == 1 ? qla.a() : v - 2;
    }
    public static int decodeModeB(int v) {
        return v == 1 ? qla.a() : v - 2;
    }
    public static int decodeModeC(int v) {
        return v == 1 ? qla.a() : v - 2;
    }
    public static int decodeModeD(int v) {
        return v == 1 ? qla.a() : v - 2;
    }
    public static int decodeModeE(int v) {
        return v == 1 ? qla.a() : v - 2;
    }
    public static int decodeModeF(int v) {
        return v == 1 ? qla.a() : v - 2;
    }

    /**
     * Steps through 0 to 15 and wraps: 14 gives 15, while 15, -1 or any other value outside 0 to
     * 14 gives 0.
     */
    public static int nextIndex(int current) {
        if (current >= 0 && current <= 14) {
            return current + 1;
        }
        return 0;
    }

    /**
     * Returns a new array on each call, so a caller may change it without affecting others.
     */
    public static int[] threeValueSet() {
        return new int[]{1, 2, 3};
    }

    public static int[] sixValueSet() {
        return new int[]{1, 2, 3, 4, 5, 6};
    }

    /**
     * Maps by ordinal, so it relies on PlatformType and DeviceType declaring their constants in
     * the same order. An ordinal of 9 or more throws IllegalArgumentException naming the value.
     */
    public static Object toDeviceType(Object obj) {
        PlatformType v = (PlatformType) obj;
        switch (v.ordinal()) {
            case 0: return DeviceType.DEFAULT;
            case 1: return DeviceType.TV;
            case 2: return DeviceType.WEARABLE;
            case 3: return DeviceType.AUTOMOTIVE;
            case 4: return DeviceType.BATTLESTAR;
            case 5: return DeviceType.CHROME_OS;
            case 6: return DeviceType.DESKTOP_ANDROID;
            case 7: return DeviceType.XR;
            case 8: return DeviceType.XR_PERIPHERAL;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(v.toString()));
        }
    }

    /**
     * Inverse of toDeviceType, with the same reliance on ordinals and the same exception for
     * ordinals of 9 or more.
     */
    public static Object fromDeviceType(Object obj) {
        DeviceType v = (DeviceType) obj;
        switch (v.ordinal()) {
            case 0: return PlatformType.DEFAULT;
            case 1: return PlatformType.TV;
            case 2: return PlatformType.WEARABLE;
            case 3: return PlatformType.AUTOMOTIVE;
            case 4: return PlatformType.BATTLESTAR;
            case 5: return PlatformType.CHROME_OS;
            case 6: return PlatformType.DESKTOP_ANDROID;
            case 7: return PlatformType.XR;
            case 8: return PlatformType.XR_PERIPHERAL;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(v.toString()));
        }
    }

    /**
     * Returns see.a whatever the input; StringHandlers.handle runs only when info and its value
     * are both non-null.
     */
    public static Object handleStringField(RegistrationInfo info) {
        if (info != null && info.value != null) {
            StringHandlers.handle(info.value);
            return see.a;
        }
        return see.a;
    }

    /**
     * Both arguments must be SortableEntry, or the cast throws ClassCastException; the order comes
     * from ArrayUtils2.compare on sortKey.
     */
    public static int compareByKey(Object a, Object b) {
        return ArrayUtils2.compare(((SortableEntry) a).sortKey, ((SortableEntry) b).sortKey);
    }

    /**
     * Builds a fresh ModeConfig holding mode - 1 with bit 8 set; buildModeConfig(2) stores 1.
     */
    public static ModeConfig buildModeConfig(int mode) {
        qkl b = ModeConfig.DEFAULT_INSTANCE.k();
        b.t();
        ModeConfig message = (ModeConfig) b.b;
        message.mode_ = mode - 1;
        message.bitField0_ |= 8;
        return (ModeConfig) b.q();
    }

    public static roo getOptionOrNone(rsf v) {
        roo opt = (roo) v.a.s().a(rui.a);
        return (roo) NullSafe.firstNonNull(opt, roo.NONE);
    }

    /**
     * A null obj throws NullPointerException at getClass(), so the list is left unchanged.
     */
    public static void addNonNull(Object obj, List l) {
        obj.getClass();
        l.add(obj);
    }

    /**
     * Size 0 returns the shared immutable Collections.EMPTY_LIST, which throws
     * UnsupportedOperationException on add; a negative size makes ArrayList throw
     * IllegalArgumentException.
     */
    public static List newListWithCapacity(int size) {
        return size == 0 ? Collections.EMPTY_LIST : new ArrayList(size);
    }

    /**
     * Creates a new HashMap on each call, so callers may add entries to it.
     */
    public static Map toSqlMap(SqlQuery query) {
        SqlStatement statement = query.getStatement();
        Map m = new HashMap();
        m.put("sql", statement.sql);
        m.put("arguments", statement.arguments);
        return m;
    }

    public static boolean isPositive(int v) {
        return v > 0;
    }

    public static boolean isAtLeastTwo(int v) {
        return v >= 2;
    }

    public static EventRecord buildEventRecord(qkl b) {
        // As in buildCountRecord, getClass() throws NullPointerException if q() returned null.
        qkq message = b.q();
        message.getClass();
        return (EventRecord) message;
    }

    public static void setEventRecordSource(EventSource v, qkl b) {
        // A null source throws NullPointerException before the builder is touched; bit 2 marks the
        // source as set.
        v.getClass();
        b.t();
        EventRecord message = (EventRecord) b.b;
        message.source_ = v;
        message.bitField0_ |= 2;
    }

    public static void setEventRecordName(String n, qkl b) {
        b.t();
        EventRecord message = (EventRecord) b.b;
        // Bit 8 marks the name as set; the bit is raised before the value is written.
        message.bitField0_ |= 8;
        message.name_ = n;
    }

    public static void setEventRecordMode(int mode, qkl b) {
        b.t();
        EventRecord message = (EventRecord) b.b;
        // stores mode - 1, matching the other mode setters
        message.mode_ = mode - 1;
        // Bit 1 marks the mode as set, so setEventRecordMode(3, b) stores 2 with bit 1 raised.
        message.bitField0_ |= 1;
    }

    public ProtoUtils2(byte[] bytes) {}

    public ProtoUtils2(int value) {}
}
