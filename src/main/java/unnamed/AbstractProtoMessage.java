package unnamed;

/** The abstract proto message contract. */
public interface AbstractProtoMessage {
    Object toByteArray();
}
