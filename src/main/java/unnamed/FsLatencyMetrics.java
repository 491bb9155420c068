/*
 * Holds a fixed list of 45 names, each wrapped in a ServiceMethodName, built once during class
 * initialization and handed out by a static getter. The first 23 are upper-case constant names,
 * the next 20 are dot-separated service method names with a colon and a page path appended, and
 * the last two are service method names with no suffix. There is no instance state, and every
 * caller of getMetricNames receives the same object.
 */
package unnamed;

/**
 * No constructor is declared and every member is static, so creating an instance gives access to
 * nothing that the static getter does not already return.
 */
public final class FsLatencyMetrics {
    /**
     * ive.s receives the first six names as separate arguments and the other 39 inside a
     * ServiceMethodName array, so a new name can be appended inside that array rather than passed
     * as a further argument. The 45 strings are all distinct; for example, the bare
     * ExecuteContentGraph entry differs from the 20 suffixed entries only in lacking the colon and
     * path. Because the field is static final and assigned during class initialization, the
     * ServiceMethodName objects are created once per loaded class and the field is never
     * reassigned.
     */
    private static final ive METRIC_NAMES = ive.s(
            new ServiceMethodName("FS_NONPROD_PAGE_REDUCERS_LATENCY"),
            new ServiceMethodName("FS_NONPROD_PAGE_RENDERING_LATENCY"),
            new ServiceMethodName("FS_ASSET_APP_UPGRADE_ASSET_PACKS_PURGING_LATENCY"),
            new ServiceMethodName("FS_ASSET_ASSET_MAP_LOADING_LATENCY"),
            new ServiceMethodName("FS_ASSET_ASSET_MAP_LOADING_USER_PERCEIVED_LATENCY"),
            new ServiceMethodName("FS_ASSET_ASSET_PACK_CHUNK_OPERATION_DOWNLOAD_LATENCY"),
            new ServiceMethodName[]{new ServiceMethodName("FS_ASSET_ASSET_PACK_CHUNK_PARSING_LATENCY"),
                    new ServiceMethodName("FS_ASSET_ASSET_PACK_OPERATION_ACTIVATION_LATENCY"),
                    new ServiceMethodName("FS_ASSET_ASSET_PACK_OPERATION_DELETION_LATENCY"),
                    new ServiceMethodName("FS_ASSET_ASSET_PACK_UPGRADE_LATENCY"),
                    new ServiceMethodName("FS_ASSET_DETERMINE_ACTIVATED_ASSET_PACK_LATENCY"),
                    new ServiceMethodName("FS_ASSET_DETERMINE_ACTIVATED_ASSET_PACK_USER_PERCEIVED_LATENCY"),
                    new ServiceMethodName("FS_ASSET_EMBEDDED_ASSET_MAP_LOADING_LATENCY"),
                    new ServiceMethodName("FS_ASSET_INITIALIZATION_LATENCY"),
                    new ServiceMethodName("FS_ASSET_PRE_BUNDLED_ASSET_DATABASE_SETUP_LATENCY"),
                    new ServiceMethodName("FS_CLIENT_ENGINE_INITIALIZATION_FOR_APP_LATENCY"),
                    new ServiceMethodName("FS_CLIENT_ENGINE_INITIALIZATION_FOR_SESSION_LATENCY"),
                    new ServiceMethodName("FS_CLIENT_ENGINE_INITIALIZATION_LATENCY"),
                    new ServiceMethodName("FS_EXPERIMENT_FLAG_MANAGER_INITIALIZATION_LATENCY"),
                    new ServiceMethodName("FS_PAGE_DECODE_DYNAMIC_MESSAGE_LATENCY"),
                    new ServiceMethodName("FS_PAGE_SET_UP_LATENCY"),
                    new ServiceMethodName("FS_PRIMES_CONSTANTS_UNSPECIFIED"),
                    new ServiceMethodName("FS_STORAGE_ENGINE_INITIALIZATION_LATENCY"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card-balance"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card-repayment-details"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card-settings"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card-statement-transactions-list"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card-statements-list"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card-transactions-list"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-card-update"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-challenge-token"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/credit-update-settings"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/offer-and-reward-settings"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/reward-details-info"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/reward-details-stream"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/reward-picker"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/reward-picker-choose-reward-dialog"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/reward-picker-choose-reward-dialog-v2"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/sparks-immersive"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/sparks-immersive-all"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/support-customer-satisfaction"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph:gpay/transaction-mandate"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.EvolveAssetPack"),
                    new ServiceMethodName("google.internal.paisa.fs.v1.page.FsFrontendService.ExecuteContentGraph")});

    /**
     * Returns the static field itself rather than a copy, so repeated calls give references that
     * are equal under ==. Class initialization finishes building the list before the first call
     * can run.
     */
    public static ive getMetricNames() {
        // Nothing is computed here; the cost of building all 45 names is paid once, when the class
        // is first initialized.
        return METRIC_NAMES;
    }
}
