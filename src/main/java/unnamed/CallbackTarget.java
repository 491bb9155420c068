package unnamed;

/** Something that receives the outcome of a callback-based request. */
public interface CallbackTarget extends ResultSink {
}
