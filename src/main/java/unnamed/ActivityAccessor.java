package unnamed;

/** Marks an activity that hands out itself, its peer and its component to the views and fragments it hosts. */
public interface ActivityAccessor {}
