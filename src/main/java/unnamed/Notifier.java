package unnamed;

/** The notifier contract. */
public interface Notifier {
    void notifyListener(Object listener);
}
