package unnamed;

/** The schedule flags, backed by the flag store. */
public class ScheduleFlagsImpl {

}
