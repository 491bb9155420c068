package unnamed;

/** Selects which notification threads an inbox operation applies to. */
public interface ThreadFilter {

}
