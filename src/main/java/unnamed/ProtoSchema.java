package unnamed;

/** The schema of a protocol message; makes parsed messages immutable. */
public interface ProtoSchema {
    void makeImmutable(ProtoMessage protoMessage);
}
