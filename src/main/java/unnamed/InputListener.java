package unnamed;

/** The input listener contract. */
public interface InputListener {
    void close();
    void onRead();
}
