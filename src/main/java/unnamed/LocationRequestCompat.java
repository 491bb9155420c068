/*
 * Converts a LocationRequestConfig into a platform LocationRequest through its builder, reading
 * each untyped config value as a Number.
 */
package unnamed;

import android.location.LocationRequest;

import java.lang.reflect.Method;

/**
 * Builds platform location requests from a {@link LocationRequestConfig}: directly on API 31 and
 * above, and through hidden methods below it (looked up once and kept in these fields by
 * CoordinatorBehavior.requestLocationUpdatesCompat).
 */
public final class LocationRequestCompat {
    public static Class requestClass;
    public static Method createFromProviderMethod;
    public static Method setQualityMethod;
    public static Method setFastestIntervalMethod;

    private LocationRequestCompat() {
    }

    /** A request with the config's interval, quality, minimum distance and fastest interval. */
    public static LocationRequest create(LocationRequestConfig config) {
        // The interval is required and sets the builder's base interval; for example, an Integer
        // 10000 becomes 10000 ms.
        LocationRequest.Builder builder =
                new LocationRequest.Builder(((Number) config.intervalMillis).longValue());
        // Optional values are skipped when null, so the builder's own defaults stay in effect.
        if (config.quality != null) {
            builder.setQuality(((Number) config.quality).intValue());
        }
        if (config.minUpdateDistanceMeters != null) {
            builder.setMinUpdateDistanceMeters(((Number) config.minUpdateDistanceMeters).floatValue());
        }
        Object fastest = config.getFastestIntervalMillis();
        if (fastest != null) {
            // The config's fastest interval maps to the builder's minimum update interval.
            builder.setMinUpdateIntervalMillis(((Number) fastest).longValue());
        }
        return builder.build();
    }
}
