package unnamed;

/** A survey event that concerns a group of questions. */
public interface GroupEvent {}
