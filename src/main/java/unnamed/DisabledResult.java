package unnamed;

/** State and operations used by DispatchFunction. */
public final class DisabledResult {

}
