package unnamed;

/** Flags kept for a retained feature. */
public class RetainedFlags {

}
