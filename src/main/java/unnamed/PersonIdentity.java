package unnamed;

/** Identity of a suggested person. */
public interface PersonIdentity {
}
