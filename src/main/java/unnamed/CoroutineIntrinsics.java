/*
 * Re-exports the suspended marker so callers compare against the same enum constant.
 */
package unnamed;

/** The suspended marker under the name these coroutines use; see {@link CoroutineSingletons}. */
public final class CoroutineIntrinsics {
    public static final CoroutineSingletons COROUTINE_SUSPENDED =
            CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineIntrinsics() {}
}
