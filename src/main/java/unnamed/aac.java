package unnamed;

/**
 * The preview use case of a camera binding (built by its builder and bound with the other use
 * cases to an owner's lifecycle).
 */
public class aac {
}
