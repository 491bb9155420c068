package unnamed;

/** The long flag value contract. */
public interface LongFlagValue {
    long getValue();
}
