/*
 * Read-only pair of float ratios; implementations report the camera's limits.
 */
package unnamed;

/**
 * Zoom state of a bound camera: {@link #b()} the largest and {@link #c()} the smallest zoom
 * ratio it supports.
 */
public interface ara {
    float b();

    float c();
}
