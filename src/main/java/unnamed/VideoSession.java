/*
 * A measured session for one video inside one Activity. getBounds scales the latest visible
 * rectangle from mediaState into pixels. buildQuery turns the session's geometry and statistics
 * into an ampersand-joined query string wrapped in a HitPayload. ActivitySessionTracker reads
 * started and ended to decide whether the end hit may still be sent, and uses isForActivity to
 * match lifecycle callbacks to sessions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import j$.util.DesugarCollections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoSession extends BaseSession {
    public final Activity activity;
    public final Context context;
    /**
     * Set by ActivitySessionTracker once the end hit has been handled, so that the hit is not sent
     * again.
     */
    public boolean ended;
    public VisibilityData mediaState;
    /**
     * Supplies the endpoint and the send call used for the end-of-session hit.
     */
    public final LifecycleObserver sender;
    /**
     * Must be true for sendEndMessage to send anything.
     */
    public boolean started;

    public VideoSession(final LifecycleObserver sender, final VisibilityData mediaState, final Context context, final Activity activity) {
        super(new SessionStats());
        this.sender = sender;
        this.mediaState = mediaState;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Rect getBounds() {
        // Each edge is multiplied by the pixel ratio and truncated toward zero, so left 10.3 at
        // ratio 2.0 gives 20 and right 100.5 gives 201.
        final double devicePixelRatio = this.mediaState.devicePixelRatio;
        final AdsRect localVisibleRect = this.mediaState.localVisibleRect;
        return new Rect((int)(localVisibleRect.left.doubleValue() * devicePixelRatio), (int)(localVisibleRect.top.doubleValue() * devicePixelRatio), (int)(localVisibleRect.right.doubleValue() * devicePixelRatio), (int)(localVisibleRect.bottom.doubleValue() * devicePixelRatio));
    }

    /**
     * key is stored as the ID parameter and value as the done reason, and both pass through
     * unchanged into "id" and "r".
     */
    public final HitPayload buildQuery(final String key, final String value) {
        // This first map gathers raw values by MeasurementParam. The formatter table further down
        // looks them up by parameter, so the insertion order here does not affect the output
        // order.
        final LinkedHashMap<MeasurementParam, Object> linkedHashMap = new LinkedHashMap<MeasurementParam, Object>();
        linkedHashMap.put(MeasurementParam.SDK, "a");
        linkedHashMap.put(MeasurementParam.SCREEN_SHARE_BUCKETS, this.stats.coverageThresholds.collectCounts(1, false));
        linkedHashMap.put(MeasurementParam.TIMESTAMP, this.creationTime);
        linkedHashMap.put(MeasurementParam.LOAD_TIME_EXPOSURE, this.loadTimeExposure);
        linkedHashMap.put(MeasurementParam.COVERAGE, (this.geometry != null) ? this.geometry.coverage : 0.0);
        linkedHashMap.put(MeasurementParam.SCREEN_SHARE, (this.geometry != null) ? this.geometry.screenShare : 0.0);

        //position
        Integer[] values = { 0, 0, 0, 0 };
        if (this.geometry != null) {
            if (this.geometry.position != null) {
                // The order is top, left, bottom, right, so Rect(5, 10, 105, 60) gives
                // "10,5,60,105".
                values = new Integer[] { this.geometry.position.top, this.geometry.position.left, this.geometry.position.bottom, this.geometry.position.right };
            }
        }
        linkedHashMap.put(MeasurementParam.POSITION, values);

        if (this.geometry != null) {
            if (this.geometry.containerPosition != null) {
                // The container position is added only when it differs from the element's own
                // position; otherwise no value exists and "cp" is left out.
                if (!this.geometry.containerPosition.equals(this.geometry.position)) {
                    linkedHashMap.put(MeasurementParam.CONTAINER_POSITION, new Integer[]{ this.geometry.containerPosition.top, this.geometry.containerPosition.left, this.geometry.containerPosition.bottom, this.geometry.containerPosition.right });
                }
            }
        }

        //VIEWPORT_SIZE bs
        Integer[] values2 = { 0, 0 };
        if (this.geometry != null) {
            if (this.geometry.viewportRect != null) {
                // Sizes come from the rectangle's width and height, so a viewport Rect(0, 0, 1080,
                // 1920) gives "bs=1080,1920".
                values2 = new Integer[] { this.geometry.viewportRect.width(), this.geometry.viewportRect.height() };
            }
        }
        linkedHashMap.put(MeasurementParam.VIEWPORT_SIZE, values2);

        //SCREEN_SIZE
        Integer[] values3 = { 0, 0 };
        if (this.geometry != null) {
            if (this.geometry.screenRect != null) {
                values3 = new Integer[] { this.geometry.screenRect.width(), this.geometry.screenRect.height() };
            }
        }
        linkedHashMap.put(MeasurementParam.SCREEN_SIZE, values3);

        linkedHashMap.put(MeasurementParam.MIN_COVERAGE, this.stats.minCoverage);
        linkedHashMap.put(MeasurementParam.MAX_COVERAGE, this.stats.maxCoverage);
        linkedHashMap.put(MeasurementParam.TOS, this.stats.viewFractions.collectCounts(1, false));
        linkedHashMap.put(MeasurementParam.MAX_CONSECUTIVE_TOS, this.stats.viewFractions.collectCounts(3, true));
        linkedHashMap.put(MeasurementParam.TOTAL_MEASUREMENT_TIME, this.stats.totalMeasurementTime);
        linkedHashMap.put(MeasurementParam.TOTAL_UNVIEWED_TIME, this.stats.totalUnviewedTime);

        final LinkedHashMap<MeasurementParam, Object> linkedHashMap2 = new LinkedHashMap<MeasurementParam, Object>(linkedHashMap);
        linkedHashMap2.put(MeasurementParam.ID, key);
        linkedHashMap2.put(MeasurementParam.DONE_REASON, value);

        // This table fixes both the query keys and their order in the output, and each formatter
        // looks up its parameter in linkedHashMap2.
        final LinkedHashMap<String, ParamFormatter> linkedHashMap3 = new LinkedHashMap<String, ParamFormatter>();
        linkedHashMap3.put("id", new ParamRenderer(MeasurementParam.ID, 0));
        linkedHashMap3.put("r", new ParamRenderer(MeasurementParam.DONE_REASON, 0));
        linkedHashMap3.put("c", new DecimalParamFormatter(MeasurementParam.COVERAGE, ParamFormats.decimalFormat));
        linkedHashMap3.put("nc", new DecimalParamFormatter(MeasurementParam.MIN_COVERAGE, ParamFormats.decimalFormat));
        linkedHashMap3.put("mc", new DecimalParamFormatter(MeasurementParam.MAX_COVERAGE, ParamFormats.decimalFormat));
        linkedHashMap3.put("tos", new ParamRenderer(MeasurementParam.TOS, 2));
        linkedHashMap3.put("mtos", new ParamRenderer(MeasurementParam.MAX_CONSECUTIVE_TOS, 2));
        linkedHashMap3.put("p", new ParamRenderer(MeasurementParam.POSITION, 2));
        linkedHashMap3.put("cp", new ParamRenderer(MeasurementParam.CONTAINER_POSITION, 2));
        linkedHashMap3.put("bs", new ParamRenderer(MeasurementParam.VIEWPORT_SIZE, 2));
        linkedHashMap3.put("ps", new ParamRenderer(MeasurementParam.APP_SIZE, 2));
        linkedHashMap3.put("scs", new ParamRenderer(MeasurementParam.SCREEN_SIZE, 2));
        linkedHashMap3.put("lte", new DecimalParamFormatter(MeasurementParam.LOAD_TIME_EXPOSURE, ParamFormats.decimalFormat));
        linkedHashMap3.put("avms", new ParamRenderer("nl", 1));
        linkedHashMap3.put("sv", new ParamRenderer("118", 1));
        linkedHashMap3.put("cb", new ParamRenderer("a", 1));
        linkedHashMap3.put("tm", new ParamRenderer(MeasurementParam.TOTAL_MEASUREMENT_TIME, 0));
        linkedHashMap3.put("tu", new ParamRenderer(MeasurementParam.TOTAL_UNVIEWED_TIME, 0));

        final Map<String, ParamFormatter> unmodifiableMap = DesugarCollections.unmodifiableMap(linkedHashMap3);
        final StringBuilder sb = new StringBuilder();
        for (final String s : unmodifiableMap.keySet()) {
            final String format = unmodifiableMap.get(s).format(linkedHashMap2);
            // A null result drops the key entirely instead of writing an empty value.
            if (format != null) {
                sb.append(s);
                sb.append('=');
                sb.append(format);
                sb.append('&');
            }
        }
        // Removes the trailing '&'; the length check keeps an empty builder from throwing.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return new HitPayload(sb.toString());
    }

    public final boolean isForActivity(Activity anotherActivity) {
        // Matches by identity rather than equals, so only the exact Activity instance the session
        // was created with counts.
        return this.activity == anotherActivity;
    }
}
