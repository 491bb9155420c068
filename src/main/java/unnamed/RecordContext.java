package unnamed;

/** Context a record-processing step runs in. */
public interface RecordContext {
}
