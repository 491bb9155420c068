package unnamed;

/** Marks metrics that carry no personal data. */
public interface NoPiiFlag {

}
