package unnamed;

/** Context of an autocomplete query. */
public interface QueryContext {}
