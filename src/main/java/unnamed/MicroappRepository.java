package unnamed;

/**
 * The repository microapp plugins read their dependencies from (see MicroappRepositoryImpl, the
 * implementation the plugins expect).
 */
public interface MicroappRepository {}
