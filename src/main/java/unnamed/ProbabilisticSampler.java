/*
 * Makes independent random sampling decisions at a fixed probability, and serialises that
 * probability together with the sampler id. The constructor copies only the probability into a
 * settings message. shouldSample answers synchronously with an already completed future.
 */
package unnamed;

import java.util.Random;

public final class ProbabilisticSampler extends Sampler {
    private final int samplerId;
    private final ProbabilitySettings settings;

    /**
     * Only presence bit 1 is set here, so reportedProbability stays unset in the stored settings.
     */
    public ProbabilisticSampler(int i, ProbabilityConfig samplerConfig) {
        super(new Random());
        ProbabilitySettingsBuilder builder = (ProbabilitySettingsBuilder) ProbabilitySettings.DEFAULT_INSTANCE.createBuilder();
        double d = samplerConfig.probability;
        builder.copyOnWrite();
        ProbabilitySettings settingsProto = (ProbabilitySettings) builder.instance;
        settingsProto.bitField |= 1;
        settingsProto.probability = d;
        ProbabilitySettings builtSettings = (ProbabilitySettings) builder.build();
        this.samplerId = i;
        this.settings = builtSettings;
    }

    @Override
    public final Future2 shouldSample(SamplingInputs inputs) {
        SamplingDecision decision;
        ProbabilitySettings settings = this.settings;
        double d = settings.probability;
        // A probability of zero or below never samples. Exactly 1 always samples without a draw,
        // unless a reported probability is present. Otherwise a draw below the probability
        // samples: with 0.25, a draw of 0.1 samples and 0.3 does not. Any probability above 1
        // samples on every draw.
        if (d <= 0.0d) {
            decision = SamplingDecision.NOT_SAMPLED;
        } else if (d == 1.0d && (settings.bitField & 2) == 0) {
            decision = SamplingDecision.ALWAYS_SAMPLED;
        } else {
            double nextDouble = this.random.nextDouble();
            ProbabilitySettings currentSettings = this.settings;
            double d2 = currentSettings.probability;
            boolean sampled = nextDouble < d2;
            int bits = currentSettings.bitField;
            double d3 = d2;
            // The decision carries reportedProbability when bit 2 is set, and otherwise the
            // probability used for the draw.
            if ((bits & 2) != 0) {
                d3 = currentSettings.reportedProbability;
            }
            decision = SamplingDecision.of(sampled, d3);
        }
        return ArrayUtils.immediateFuture(decision);
    }

    @Override
    public final SamplerProto toProto() {
        EventMessageBuilder builder = SamplerProto.DEFAULT_INSTANCE.createBuilder();
        // Unlike CachingSampler, this reports the id exactly as given. Bit 4 marks the nested
        // probability message, whose value is narrowed to float.
        int i = this.samplerId;
        builder.copyOnWrite();
        SamplerProto samplerProto = (SamplerProto) builder.instance;
        samplerProto.samplerType = KeyDataEncoder.encodeSamplerType(i);
        samplerProto.bitField |= 1;
        EventMessageBuilder builder2 = ProbabilitySamplerProto.DEFAULT_INSTANCE.createBuilder();
        double d = this.settings.probability;
        float f = (float) d;
        builder2.copyOnWrite();
        ProbabilitySamplerProto probabilityProto = (ProbabilitySamplerProto) builder2.instance;
        probabilityProto.bitField |= 1;
        probabilityProto.probability = f;
        ProbabilitySamplerProto builtProbabilityProto = (ProbabilitySamplerProto) builder2.build();
        builder.copyOnWrite();
        SamplerProto samplerProto2 = (SamplerProto) builder.instance;
        builtProbabilityProto.getClass();
        samplerProto2.probabilitySampler = builtProbabilityProto;
        samplerProto2.bitField = 4 | samplerProto2.bitField;
        return (SamplerProto) builder.build();
    }
}
