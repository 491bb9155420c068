package unnamed;

/** State and operations used by CallbackDispatcher, SafeParcelCreator. */
public final class EmptyHolder {

}
