/*
 * Holds a parent container's window bounds, layout info, insets, configuration and density as a
 * value, with field-by-field equality, hashing and text form.
 */
package unnamed;

import android.content.res.Configuration;

public final class ParentContainerInfo {
    public final WindowBounds windowBounds;
    public final FrameInfo windowLayoutInfo;
    private final WindowInsetsCompat windowInsets;
    private final Configuration configuration;
    private final float density;

    public ParentContainerInfo(WindowBounds windowBounds, FrameInfo windowLayoutInfo, WindowInsetsCompat windowInsets,
                               Configuration configuration, float density) {
        this.windowBounds = windowBounds;
        this.windowLayoutInfo = windowLayoutInfo;
        this.windowInsets = windowInsets;
        this.configuration = configuration;
        this.density = density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParentContainerInfo)) return false;

        ParentContainerInfo that = (ParentContainerInfo) other;
        if (!Equality.areEqual(this.windowBounds, that.windowBounds)) return false;
        if (!Equality.areEqual(this.windowLayoutInfo, that.windowLayoutInfo)) return false;
        if (!Equality.areEqual(this.windowInsets, that.windowInsets)) return false;
        if (!Equality.areEqual(this.configuration, that.configuration)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the floatToIntBits bits used in hashCode.
        if (Float.compare(this.density, that.density) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each object field is dereferenced here, so a null field throws NullPointerException.
        int result = windowBounds.hashCode();
        result = 31 * result + windowLayoutInfo.hashCode();
        result = 31 * result + windowInsets.hashCode();
        result = 31 * result + configuration.hashCode();
        result = 31 * result + Float.floatToIntBits(density);
        return result;
    }

    @Override
    public final String toString() {
        return "ParentContainerInfo(windowBounds=" + windowBounds + ", windowLayoutInfo="
                + windowLayoutInfo + ", windowInsets=" + windowInsets + ", configuration="
                + configuration + ", density=" + density + ")";
    }
}
