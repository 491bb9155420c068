/*
 * Mutable start and end fractions; a segment whose end is not after its start draws nothing.
 */
package unnamed;

/** A part of a progress ring, from one fraction of the full turn to another (0 to 1). */
public final class ProgressSegment {
    public float start;
    public float end;

    public ProgressSegment(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
