package unnamed;

/** Settings of the HTTP client. */
public interface HttpConfig {}
