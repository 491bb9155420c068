package unnamed;

/** Marks a peered view that reads its styled XML attributes and hands them to its peer. */
public interface StyledAttributesProvider {}
