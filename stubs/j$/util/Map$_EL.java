// Stand-in for the desugared Java library (not its code): Map default methods called as statics.
package j$.util;

import java.util.Map;

public final class Map$_EL {
    private Map$_EL() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object putIfAbsent(Map map, Object key, Object value) {
        return map.putIfAbsent(key, value);
    }
}
