package unnamed;

/**
 * The configuration an image-analysis use case is built from (produced by its builder and
 * validated before use).
 */
public class adj {
}
