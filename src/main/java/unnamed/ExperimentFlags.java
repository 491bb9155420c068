package unnamed;

public final class ExperimentFlags {
    /**
     * All three default to false; initializing this class runs MeasurementConfig's static block
     * first.
     */
    public static final BooleanFlag firstExperimentEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45869690", false);
    public static final BooleanFlag secondExperimentEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45808752", false);
    public static final BooleanFlag thirdExperimentEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("45776567", false);

    private static volatile boolean resultCodesFromCounts;

    /**
     * Whether autocomplete lookups log result codes derived from the failure or the result counts
     * (on) or only SUCCESS / NO_RESULTS / FAILED_UNKNOWN (off). Off unless set; nothing sets it in
     * this build.
     */
    public static boolean isEnabled() {
        return resultCodesFromCounts;
    }
}
