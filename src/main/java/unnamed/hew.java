/*
 * Immutable builder bound to one Uri. a() and b() each return a new builder that sets one option
 * to true and copies the other, so calls chain, as in new hew(uri).a().b(), without changing the
 * original. e() and d() create hey flags that keep a reference to this builder; hey.b() reads only
 * its uri.
 */
package unnamed;

import android.net.Uri;

/**
 * Builds the Phenotype flags of one configuration package: {@link #e} and {@link #d} declare a
 * boolean or long flag with its default value. {@link #a} and {@link #b} return builders that
 * differ from this one only in not consulting legacy settings (kept as options of the builder).
 */
public final class hew {
    final Uri uri;
    final boolean skipGservices;
    final boolean disableBypass;

    public hew(Uri uri) {
        // Both options start false.
        this(uri, false, false);
    }

    private hew(Uri uri, boolean skipGservices, boolean disableBypass) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypass = disableBypass;
    }

    /** A builder that also skips the legacy Gservices settings. */
    public hew a() {
        return new hew(uri, true, disableBypass);
    }

    /** A builder that no longer bypasses the flag store. */
    public hew b() {
        return new hew(uri, skipGservices, true);
    }

    /** A boolean flag with its default value. */
    public hey e(String name, boolean defaultValue) {
        // The boolean is boxed to Boolean, and that boxed type later sends hey.b() to getBoolean.
        return new hey(this, name, defaultValue);
    }

    /** A long flag with its default value. */
    public hey d(String name, long defaultValue) {
        return new hey(this, name, defaultValue);
    }
}
