package unnamed;

/** The probability sampler proto type. */
public class ProbabilitySamplerProto {
    public static final ProbabilitySamplerProto DEFAULT_INSTANCE = new ProbabilitySamplerProto();
    public int bitField;
    public Object probability;
}
