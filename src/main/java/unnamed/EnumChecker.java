package unnamed;

/** Checks whether a number is a known value of a proto enum. */
public interface EnumChecker {}
