package unnamed;

/** A list field of a {@link kvu} message (see {@link qkz}). */
public interface kwf extends qkz {
}
