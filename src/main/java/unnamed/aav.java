/*
 * Two-method interface returning zoom ratios as floats.
 */
package unnamed;

/**
 * Zoom state of a bound camera: {@link #a()} the largest and {@link #b()} the smallest zoom
 * ratio it supports.
 */
public interface aav {
    float a();

    float b();
}
