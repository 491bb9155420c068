/*
 * Shared state of a measured session: its latest geometry, statistics, pause flag and timing, with
 * each subclass deciding how its on-screen bounds are computed.
 */
package unnamed;

import android.graphics.Rect;

public abstract class BaseSession {
    public GeometrySnapshot geometry;
    public double loadTimeExposure = -1.0D;
    public boolean paused;
    public final SessionStats stats;
    protected final long creationTime;
    public long elapsedTime;
    public long visibleSince;

    public BaseSession(SessionStats sessionStats) {
        this.visibleSince = -1L;
        this.stats = sessionStats;
        this.creationTime = System.currentTimeMillis();
    }

    public abstract Rect getBounds();
}
