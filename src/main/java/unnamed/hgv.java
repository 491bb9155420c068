/*
 * The static factories return hgv.Flag objects that ignore the log-source set and the two boolean
 * options, and that resolve their value lazily on the first a(). Boolean, long and double flags
 * resolve to the boxed default. A proto flag Base64-decodes its default string and passes the
 * parser and the bytes to Preconditions2.apply. The result is cached, so every later read returns
 * the same object.
 */
package unnamed;

import android.util.Base64;
import java.util.Set;

/**
 * Creates Phenotype flags of a configuration package: boolean ({@link #e}), long ({@link #c}),
 * double ({@link #b}) and proto ({@link #f}, parsed from its Base64 default). A flag holds the
 * value compiled into the app; the log sources and the sub-package and direct-boot options only
 * matter for reading server-side values, which this build does not do.
 */
public final class hgv {
    private hgv() {}

    /** A flag of one name in one package. */
    static final class Flag extends hgr {
        final String name;
        final String packageName;
        private final Object parser;
        private final Object defaultValue;
        private volatile Object value;
        /**
         * resolved is written after value, and both are volatile, so a thread that sees resolved
         * true also sees the value.
         */
        private volatile boolean resolved;

        Flag(String name, String packageName, Object parser, Object defaultValue) {
            this.name = name;
            this.packageName = packageName;
            this.parser = parser;
            this.defaultValue = defaultValue;
        }

        @Override
        public Object a() {
            // The unlocked read avoids locking after the first resolution; the recheck inside
            // synchronized stops two threads from resolving twice. If decoding or parsing throws,
            // resolved stays false and the next a() tries again.
            if (!resolved) {
                synchronized (this) {
                    if (!resolved) {
                        value = parser == null
                                ? defaultValue
                                : Preconditions2.apply(parser, Base64.decode((String) defaultValue, Base64.DEFAULT));
                        resolved = true;
                    }
                }
            }
            return value;
        }

        @Override
        public String toString() {
            // For the name enabled in package com.example this gives com.example/enabled.
            return packageName + "/" + name;
        }
    }

    public static hgr e(String name, boolean defaultValue, String packageName, Set logSources,
            boolean autoSubpackage, boolean directBoot) {
        return new Flag(name, packageName, null, defaultValue);
    }

    public static hgr c(String name, long defaultValue, String packageName, Set logSources,
            boolean autoSubpackage, boolean directBoot) {
        return new Flag(name, packageName, null, defaultValue);
    }

    public static hgr b(String name, double defaultValue, String packageName, Set logSources,
            boolean autoSubpackage, boolean directBoot) {
        return new Flag(name, packageName, null, defaultValue);
    }

    /** A proto flag: the parser turns the decoded default bytes into the value. */
    public static hgr f(String name, Object parser, String base64Default, String packageName,
            Set logSources, boolean autoSubpackage, boolean directBoot) {
        return new Flag(name, packageName, parser, base64Default);
    }
}
