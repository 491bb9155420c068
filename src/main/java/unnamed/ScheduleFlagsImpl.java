package unnamed;

/** The schedule flags impl type. */
public class ScheduleFlagsImpl {

}
