/*
 * Returns the given block unchanged.
 */
package unnamed;

/**
 * Composable lambdas as a composer keeps them (Compose's composableLambda). This app has no
 * Compose runtime, so the block itself is the lambda.
 */
public final class LambdaCache {
    private LambdaCache() {}

    /** The composable lambda for {@code key}: here, {@code block}. */
    public static Object composable(int key, Object block, UiComposer composer) {
        // key and composer are not read, so nothing is cached or shared between calls with the
        // same key.
        return block;
    }
}
