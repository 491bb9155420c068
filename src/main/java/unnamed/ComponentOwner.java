package unnamed;

/** Marks an object (an activity or a fragment) that owns a component; peered views may take it as their parent. */
public interface ComponentOwner {}
