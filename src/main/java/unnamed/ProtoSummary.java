package unnamed;

/** A short summary of a protocol message for logs. */
public interface ProtoSummary {

}
