/*
 * Running statistics for one session: minimum and maximum coverage and volume, accumulated
 * measurement and unviewed times, and two threshold holders for view fractions and coverage.
 */
package unnamed;

public final class SessionStats {
    public final ValueHolder coverageThresholds;
    public double maxCoverage;
    public double maxVolume;
    public double minCoverage;
    public double minVolume;
    public long totalMeasurementTime;
    public long totalUnviewedTime;
    public final ValueHolder viewFractions;

    public SessionStats() {
        // The min and max fields start at -1. buildQuery sends the coverage pair as it stands, so
        // untouched values go out as -1.
        this.minCoverage = -1.0d;
        this.maxCoverage = -1.0d;
        this.minVolume = -1.0d;
        this.maxVolume = -1.0d;
        // Thresholds are passed from largest to smallest: 1.0, 0.75, 0.5, 0.25 and 0.0 here, and
        // 1.0 down to 0.0 in tenths on the next line.
        this.viewFractions = new ValueHolder(new double[]{ViewFraction.FULL.fraction, ViewFraction.THREE_QUARTER.fraction, ViewFraction.HALF.fraction, ViewFraction.QUARTER.fraction, ViewFraction.NONE.fraction});
        this.coverageThresholds = new ValueHolder(new double[]{AreaPercent.ONE_HUNDRED_PERCENT.value, AreaPercent.NINETY_PERCENT.value, AreaPercent.EIGHTY_PERCENT.value, AreaPercent.SEVENTY_PERCENT.value, AreaPercent.SIXTY_PERCENT.value, AreaPercent.FIFTY_PERCENT.value, AreaPercent.FORTY_PERCENT.value, AreaPercent.THIRTY_PERCENT.value, AreaPercent.TWENTY_PERCENT.value, AreaPercent.TEN_PERCENT.value, AreaPercent.ZERO.value});
        this.totalMeasurementTime = 0L;
        this.totalUnviewedTime = 0L;
    }
}
