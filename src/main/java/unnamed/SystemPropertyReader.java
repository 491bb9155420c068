/*
 * Reads Android system properties by reflection. The static block resolves SystemProperties.get
 * once, and get calls it, returning the default when the lookup or the call fails.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

public final class SystemPropertyReader {
    private static final Method getMethod;

    public static String get(String s, String def) {
        String result = def;

        try {
            // If the class was not found, getMethod is null and invoking it throws; the exception
            // is logged and def is returned.
            result = (String)getMethod.invoke(null, s, def);
        }
        catch (Exception e) {
            Log.e("SystemProperties", "get error", e);
        }

        return result;
    }

    static {
        Method getMethod2 = null;

        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            getMethod2 = cls.getMethod("get", String.class, String.class);
            // getMethod2 is assigned before these lookups, so a missing typed getter still leaves
            // get usable through the finally block.
            cls.getMethod("getInt", String.class, Integer.TYPE);
            cls.getMethod("getLong", String.class, Long.TYPE);
            cls.getMethod("getBoolean", String.class, Boolean.TYPE);
        }
        catch (Exception e) {
            e.printStackTrace();
        } finally {
            getMethod = getMethod2;
        }
    }
}
