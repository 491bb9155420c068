/*
 * Base class for samplers. Subclasses return an asynchronous decision for the given inputs and a
 * proto that describes them. They may use a random source supplied at construction, which the
 * no-argument constructor leaves null.
 */
package unnamed;

/** Decides whether an event is sampled, and describes itself for logging. */
public abstract class Sampler {
    /** Random source of samplers that decide by probability, or null. */
    protected final java.util.Random random;

    protected Sampler() {
        this(null);
    }

    protected Sampler(java.util.Random random) {
        this.random = random;
    }

    /** Completes with the sampling decision for the inputs. */
    public abstract Future2 shouldSample(SamplingInputs inputs);

    /** The logged description of this sampler. */
    public abstract SamplerProto toProto();
}
