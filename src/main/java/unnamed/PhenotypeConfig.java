/*
 * Holds a package name, its FlagSettings and an optional link, and hands out flag objects that
 * carry only a name and a default. None of the factories consults the settings or any stored
 * value, and each call returns a new flag.
 */
package unnamed;

import android.net.Uri;
import java.util.function.DoubleSupplier;

/**
 * A phenotype flag package (name plus {@link FlagSettings}) that creates its flags. Resolved
 * deep-link results are handed around as this type too, so it also carries an optional link and
 * its minimum app version.
 */
public final class PhenotypeConfig {
    public final String packageName;
    public final FlagSettings settings;
    private final Uri link;
    private final Integer details;

    public PhenotypeConfig(String packageName, FlagSettings settings, Uri link) {
        this.packageName = packageName;
        this.settings = settings;
        this.link = link;
        this.details = null;
    }

    public BooleanFlag getBoolean(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    public StringFlag getString(String name, String defaultValue) {
        return new StringFlag(name, defaultValue);
    }

    public LongFlag getLong(String name, long defaultValue) {
        // The long flag is a lambda that always answers defaultValue; the name is not kept.
        return () -> defaultValue;
    }

    public LongFlag createLongFlag(String name, long defaultValue) {
        // Another name for getLong; it returns a new flag that behaves the same way.
        return getLong(name, defaultValue);
    }

    public DoubleSupplier createDoubleFlag(String name, double defaultValue) {
        return new DoubleFlag(name, defaultValue);
    }

    public Uri getLink() {
        return link;
    }

    /** Minimum app version required by the link, or null. */
    public Integer getDetails() {
        return details;
    }
}
