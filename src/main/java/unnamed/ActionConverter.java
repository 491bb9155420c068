package unnamed;

/** Turns a notification action into its protocol message. */
public interface ActionConverter {
    Object toProto();
}
