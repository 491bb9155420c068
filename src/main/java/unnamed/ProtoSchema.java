package unnamed;

/** The proto schema contract. */
public interface ProtoSchema {
    void makeImmutable(ProtoMessage protoMessage);
}
