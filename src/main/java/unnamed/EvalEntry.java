package unnamed;

/** The eval entry type. */
public class EvalEntry {
    public ResourceProto resource;
}
