package unnamed;

/** A list field of long values of a protocol-buffer message. */
public interface qkv extends qkz {
}
