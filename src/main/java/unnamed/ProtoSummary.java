package unnamed;

/** The proto summary contract. */
public interface ProtoSummary {

}
