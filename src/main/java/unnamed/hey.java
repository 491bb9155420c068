/*
 * Reads a flag from shared preferences once a static context is installed. f() keeps the first
 * context it is given, and b() opens the store named "phenotype:" plus the last path segment of
 * the builder's uri. When no context is set or the key is absent, b() returns the default.
 * Otherwise the boxed type of the default picks which getter reads the stored value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One Phenotype flag: its name and default value. {@link #b} answers the value committed for the
 * flag in the package's local store (the shared preferences named after the package's URI) once
 * {@link #f} has given the application context, else the default.
 */
public class hey {
    private static volatile Context context;

    final hew builder;
    final String name;
    final Object defaultValue;

    hey(hew builder, String name, Object defaultValue) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Sets the context flags read their store from. */
    public static void f(Context ctx) {
        // Only the first non-null context is kept and later calls change nothing; the raw ctx is
        // used when getApplicationContext() returns null.
        if (context == null && ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    /** The current value (a Boolean, a Long or a String). */
    public Object b() {
        Context ctx = context;
        if (ctx == null) {
            return defaultValue;
        }
        // For a uri whose last segment is com.example, the store is phenotype:com.example.
        String store = "phenotype:" + builder.uri.getLastPathSegment();
        SharedPreferences prefs = ctx.getSharedPreferences(store, Context.MODE_PRIVATE);
        if (!prefs.contains(name)) {
            return defaultValue;
        }
        if (defaultValue instanceof String) {
            return prefs.getString(name, (String) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return prefs.getLong(name, (Long) defaultValue);
        }
        // Any default that is neither String nor Long is treated as a Boolean here.
        return prefs.getBoolean(name, (Boolean) defaultValue);
    }
}
