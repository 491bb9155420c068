package unnamed;

/** The no pii flag contract. */
public interface NoPiiFlag {

}
