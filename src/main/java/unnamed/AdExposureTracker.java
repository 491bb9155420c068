package unnamed;

import java.util.Map;

/** Tracks when ad units become visible and reports unit and total exposure. */
public class AdExposureTracker {
    public Map visibleCounts;
    public long firstExposureTime;
    public Map exposureStarts;
    public void reportUnitExposure(String stringValue, long value, ExposureState exposureState) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public void reportTotalExposure(long value, ExposureState exposureState) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
