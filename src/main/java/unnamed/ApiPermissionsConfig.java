/*
 * Immutable configuration wrapping one flow setting; both DEFAULT instances are shared.
 */
package unnamed;

/**
 * How the API-permissions screen runs: {@link #flowConfig} says how its flow ends. A screen given
 * no config uses {@link #DEFAULT}.
 */
public final class ApiPermissionsConfig {
    /**
     * Uses FlowConfig.DEFAULT, so by default finishActivity is true.
     */
    public static final ApiPermissionsConfig DEFAULT = new ApiPermissionsConfig(FlowConfig.DEFAULT);

    public final FlowConfig flowConfig;

    public ApiPermissionsConfig(FlowConfig flowConfig) {
        this.flowConfig = flowConfig;
    }

    /** How the flow ends: by default the screen is closed once its fragment is gone. */
    public static final class FlowConfig {
        /**
         * The default closes the hosting activity when the flow ends.
         */
        public static final FlowConfig DEFAULT = new FlowConfig(true);

        /** Whether ending the flow also finishes the activity that hosts it. */
        public final boolean finishActivity;

        public FlowConfig(boolean finishActivity) {
            this.finishActivity = finishActivity;
        }
    }
}
