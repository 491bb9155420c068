package unnamed;

/** TODO */
public interface ndd {
}
