package unnamed;

/** The byte source contract. */
public interface ByteSource {
    Object read(DataSource dataSource, int value);
    Object slice(DataSource dataSource, int value, int value2);
}
