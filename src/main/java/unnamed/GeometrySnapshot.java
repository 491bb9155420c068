/*
 * Immutable record of one geometry reading: coverage and screen share as doubles, plus four
 * rectangles for the element, its container, the viewport and the screen. buildQuery turns it into
 * position and size parameters, using zeros when the snapshot or one of its rectangles is null.
 */
package unnamed;

import android.graphics.Rect;

import j$.util.Objects;

public final class GeometrySnapshot {
    public final double coverage;
    final Rect position;
    public final double screenShare;

    final Rect containerPosition;
    final Rect screenRect;
    final Rect viewportRect;

    /**
     * The Rect references are stored as given, so changing a passed Rect later also changes this
     * snapshot.
     */
    public GeometrySnapshot(double d, double d2, Rect rect, Rect rect2, Rect rect3, Rect rect4) {
        this.coverage = d;
        this.screenShare = d2;
        this.position = rect;
        this.containerPosition = rect2;
        this.viewportRect = rect3;
        this.screenRect = rect4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GeometrySnapshot)) {
            return false;
        }
        GeometrySnapshot geometrySnapshot = (GeometrySnapshot) obj;
        // Rectangles go through Objects.equals, so two null rectangles match and a null never
        // matches a non-null one.
        return this.coverage == geometrySnapshot.coverage && this.screenShare == geometrySnapshot.screenShare && Objects.equals(this.position, geometrySnapshot.position) && Objects.equals(this.containerPosition, geometrySnapshot.containerPosition) && Objects.equals(this.viewportRect, geometrySnapshot.viewportRect) && Objects.equals(this.screenRect, geometrySnapshot.screenRect);
    }

    @Override
    public final int hashCode() {
        final Double coverage = this.coverage;
        final Double screenShare = this.screenShare;
        final Rect position = this.position;
        final Rect containerPosition = this.containerPosition;
        final Rect viewportRect = this.viewportRect;
        final Rect screenRect = this.screenRect;
        final Object[] array = new Object[6];
        array[0] = coverage;
        array[1] = screenShare;
        array[2] = position;
        array[3] = containerPosition;
        array[4] = viewportRect;
        array[5] = screenRect;
        // Hashes the same six fields, in the same order that equals compares them, with the
        // doubles boxed for Objects.hash.
        return Objects.hash(array);
    }
}
