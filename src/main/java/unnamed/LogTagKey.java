package unnamed;

/** The metadata key under which a log statement's tag is stored. */
public interface LogTagKey {}
