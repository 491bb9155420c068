package unnamed;

/** The byte source contract. */
public interface ByteSource {
    byte read(DataSource dataSource, int value);
    DataSource slice(DataSource dataSource, int value, int value2);
}
