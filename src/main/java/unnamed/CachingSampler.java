/*
 * Decides whether to sample by combining a probability gate with a decision fetched from a remote
 * config source, and caches that decision for each config. shouldSample answers NOT_SAMPLED at
 * once when the probability is zero or below. Otherwise it reads the shared sampleCache under its
 * lock and reuses an unexpired entry, or starts a fetch whose success StateCallback case 0 stores
 * back into the same map. Samplers whose configs have the same hashCode share one cache entry.
 * toProto serialises the config, the days elapsed in the cached entry's window, and the sampler
 * type with the constructor's offset undone.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.ChronoUnit;

import java.util.WeakHashMap;

public final class CachingSampler extends Sampler {
    /**
     * Keyed by the boxed config hashCode. Every read and write, here and in StateCallback,
     * synchronizes on the map itself because WeakHashMap is not thread safe.
     */
    public static final WeakHashMap sampleCache = new WeakHashMap();
    public final SamplerConfig config;
    private final ConfigFetcher configSource;

    /**
     * Normalises settings before storing them: a non-positive days becomes 35 and a non-positive
     * limit falls back to days. So days 0 and limit 0 give 35 and 35, and days 7 and limit 0 give
     * 7 and 7. The type stored is i minus 2, which toProto adds back.
     */
    public CachingSampler(int i, CachingConfig samplerConfig, ConfigFetcher configFetcher) {
        int i2 = samplerConfig.days;
        i2 = i2 <= 0 ? 35 : i2;
        int i3 = samplerConfig.limit;
        if (i3 <= 0) {
            i3 = i2;
        }
        this.config = new SamplerConfig(i - 2, samplerConfig.probability, i2, i3, samplerConfig.details);
        this.configSource = configFetcher;
    }

    @Override
    public final Future2 shouldSample(SamplingInputs samplingInputs) {
        Future2 result;
        SamplerConfig config = this.config;
        if (config.probability <= 0.0d) {
            result = ArrayUtils.immediateFuture(SamplingDecision.NOT_SAMPLED);
        } else {
            Instant timestamp = samplingInputs.timestamp;
            CachedDecision cached;
            WeakHashMap weakHashMap = sampleCache;
            synchronized (weakHashMap) {
                cached = (CachedDecision) weakHashMap.get(config.hashCode());
            }
            Future2 decision;
            // An entry counts as fresh only while the input timestamp is strictly before its
            // expiry; a timestamp equal to the expiry starts a new fetch.
            if (cached != null && timestamp.isBefore(cached.expiry())) {
                decision = ArrayUtils.immediateFuture(cached.decision);
            } else {
                // On a miss the same fetched future feeds both the callback that caches it and the
                // transform that yields this call's decision. All steps run on the completing
                // thread through the same-thread executor.
                Future2 fetched = Preconditions4.fromTask(this.configSource.fetchConfig(this.config));
                StateCallback stateCallback = new StateCallback(this, 0);
                SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
                ArrayUtils.addCallback(fetched, stateCallback, executor);
                decision = FutureCombiner.transform(fetched, new FunctionSwitch(18), executor);
            }
            // Cached and fetched decisions both pass through this final transform, so every result
            // above the probability gate is post-processed the same way.
            result = FutureCombiner.transform(decision, new CallbackFunction(this, 3), SameThreadExecutor.INSTANCE);
        }
        return result;
    }

    @Override
    public final SamplerProto toProto() {
        // Each field is written only after copyOnWrite, and its presence bit is set with it: 1 for
        // probability, 2 for days, 8 for limit and 4 for elapsedDays. Probability is narrowed from
        // double to float.
        EventMessageBuilder builder = CachingSamplerProto.DEFAULT_INSTANCE.createBuilder();
        double d = this.config.probability;
        builder.copyOnWrite();
        CachingSamplerProto proto = (CachingSamplerProto) builder.instance;
        proto.bitField |= 1;
        proto.probability = (float) d;
        int days = this.config.days;
        builder.copyOnWrite();
        CachingSamplerProto protoDays = (CachingSamplerProto) builder.instance;
        protoDays.bitField |= 2;
        protoDays.days = days;
        int limit = this.config.limit;
        builder.copyOnWrite();
        CachingSamplerProto protoLimit = (CachingSamplerProto) builder.instance;
        protoLimit.bitField |= 8;
        protoLimit.limit = limit;
        WeakHashMap weakHashMap = sampleCache;
        CachedDecision cached;
        synchronized (weakHashMap) {
            cached = (CachedDecision) weakHashMap.get(this.config.hashCode());
        }
        // elapsedDays is set only when a cache entry exists. It counts whole days from expiry
        // minus config.days up to now, clamped to int range. With days 35 and an expiry 30 days
        // ahead, the start is 5 days ago and the value is 5.
        if (cached != null) {
            SamplerConfig config = this.config;
            int elapsedDays = ArrayUtils.saturatedCast(ChronoUnit.DAYS.between(cached.expiry().minus(Duration.ofDays(config.days)), Instant.now()));
            builder.copyOnWrite();
            CachingSamplerProto protoElapsed = (CachingSamplerProto) builder.instance;
            protoElapsed.bitField |= 4;
            protoElapsed.elapsedDays = elapsedDays;
        }
        // Reverses the constructor's minus 2: stored values 4 to 20 and 100000 to 100006 map to
        // the value plus 2. A sampler built with i 10 stores 8 and reports 10. A stored 0 and any
        // unlisted value both end up as 2.
        int type = this.config.samplerType;
        int samplerType;
        if (type != 0) {
            switch (type) {
                case 4:
                    samplerType = 6;
                    break;
                case 5:
                    samplerType = 7;
                    break;
                case 6:
                    samplerType = 8;
                    break;
                case 7:
                    samplerType = 9;
                    break;
                case 8:
                    samplerType = 10;
                    break;
                case 9:
                    samplerType = 11;
                    break;
                case 10:
                    samplerType = 12;
                    break;
                case 11:
                    samplerType = 13;
                    break;
                case 12:
                    samplerType = 14;
                    break;
                case 13:
                    samplerType = 15;
                    break;
                case 14:
                    samplerType = 16;
                    break;
                case 15:
                    samplerType = 17;
                    break;
                case 16:
                    samplerType = 18;
                    break;
                case 17:
                    samplerType = 19;
                    break;
                case 18:
                    samplerType = 20;
                    break;
                case 19:
                    samplerType = 21;
                    break;
                case 20:
                    samplerType = 22;
                    break;
                case 100000:
                    samplerType = 100002;
                    break;
                case 100001:
                    samplerType = 100003;
                    break;
                case 100002:
                    samplerType = 100004;
                    break;
                case 100003:
                    samplerType = 100005;
                    break;
                case 100004:
                    samplerType = 100006;
                    break;
                case 100005:
                    samplerType = 100007;
                    break;
                case 100006:
                    samplerType = 100008;
                    break;
                default:
                    samplerType = 0;
                    break;
            }
        } else {
            samplerType = 2;
        }
        int encodedType = samplerType == 0 ? 2 : samplerType;
        EventMessageBuilder builder2 = SamplerProto.DEFAULT_INSTANCE.createBuilder();
        builder2.copyOnWrite();
        SamplerProto samplerProto = (SamplerProto) builder2.instance;
        samplerProto.samplerType = KeyDataEncoder.encodeSamplerType(encodedType);
        samplerProto.bitField |= 1;
        builder2.copyOnWrite();
        // The caching proto is built before it is attached, getClass acts as a null check, and bit
        // 2 marks the cachingSampler field as present.
        CachingSamplerProto builtProto = (CachingSamplerProto) builder.build();
        SamplerProto samplerProto2 = (SamplerProto) builder2.instance;
        builtProto.getClass();
        samplerProto2.cachingSampler = builtProto;
        samplerProto2.bitField |= 2;
        return (SamplerProto) builder2.build();
    }
}
