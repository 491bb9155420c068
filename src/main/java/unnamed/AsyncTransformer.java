package unnamed;

/** State and operations used by CompatUtils. */
public final class AsyncTransformer {

}
