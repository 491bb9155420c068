package unnamed;

/** The action converter contract. */
public interface ActionConverter {
    Object toProto();
}
