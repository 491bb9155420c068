package unnamed;

/** A list field of int values of a protocol-buffer message. */
public interface qku extends qkz {
}
