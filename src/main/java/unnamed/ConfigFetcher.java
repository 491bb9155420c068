/*
 * Supplies a pending remote fetch for a sampler config; SamplingClient implements it.
 */
package unnamed;

public interface ConfigFetcher {
    PendingTask fetchConfig(SamplerConfig samplerConfigRequest);
}
