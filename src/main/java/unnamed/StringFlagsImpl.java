package unnamed;

/** The string flags impl type. */
public class StringFlagsImpl {

}
