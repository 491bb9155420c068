package unnamed;

/** Marks a peered view that keeps its styled XML attributes for its peer. */
public interface StyledAttributesHolder {}
