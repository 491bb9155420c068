package unnamed;

/** The retained flags type. */
public class RetainedFlags {

}
