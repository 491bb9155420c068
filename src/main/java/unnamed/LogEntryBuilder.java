package unnamed;

/** A log statement being built (the statements {@link Logger2} starts). */
public interface LogEntryBuilder extends LogCall {
}
