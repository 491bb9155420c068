package unnamed;

/** Selects which people a task works on. */
public interface PeopleFilter {}
