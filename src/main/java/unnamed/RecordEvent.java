package unnamed;

/** A survey event that records an answer. */
public interface RecordEvent {}
