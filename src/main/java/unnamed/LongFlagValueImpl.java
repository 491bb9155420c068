package unnamed;

/** The long flag value impl type. */
public class LongFlagValueImpl {

}
