package unnamed;

/** Decides whether an event is sampled, and describes itself for logging. */
public abstract class Sampler {

    /** Completes with the sampling decision for the inputs. */
    public abstract Future2 shouldSample(SamplingInputs inputs);

    /** The logged description of this sampler. */
    public abstract SamplerProto toProto();
}
