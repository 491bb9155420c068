/*
 * Ordered option map shared by the use-case builders. Its typed getters fall back to a default
 * when a key is missing or holds a value of another type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Options of a use case, keyed by option: the builders fill it ({@link #c}) and the use case reads
 * its image format ({@link #Q()}) and output-rotation flag ({@link #I}).
 */
public final class aur {
    private static final String IMAGE_FORMAT = "imageFormat";
    private static final String OUTPUT_ROTATION = "outputImageRotationEnabled";
    /** ImageFormat.YUV_420_888, the format used when none is set. */
    private static final int DEFAULT_FORMAT = 35;

    /**
     * LinkedHashMap keeps insertion order, so copies list options in the order they were set.
     */
    private final Map<Object, Object> options = new LinkedHashMap<>();

    /** Sets option to value. */
    public final void c(Object option, Object value) {
        // Setting a key twice keeps the last value; null values are stored as given.
        options.put(option, value);
    }

    /** The output image format. */
    public final int Q() {
        Object format = options.get(IMAGE_FORMAT);
        // Only an Integer counts; a value stored as a Long, such as 256L, makes this return the
        // default.
        return format instanceof Integer ? (Integer) format : DEFAULT_FORMAT;
    }

    /** Whether output images are rotated upright; defaultValue if not set. */
    public final boolean I(boolean defaultValue) {
        Object enabled = options.get(OUTPUT_ROTATION);
        // Same fallback rule as Q: the string "true" is not a Boolean and so returns defaultValue.
        return enabled instanceof Boolean ? (Boolean) enabled : defaultValue;
    }

    /** A copy of these options. */
    final aur copy() {
        aur copy = new aur();
        copy.options.putAll(options);
        return copy;
    }
}
