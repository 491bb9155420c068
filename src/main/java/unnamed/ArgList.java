package unnamed;

/** The arg list type. */
public class ArgList {
    public String[] toArray(String[] stringValue) {
        return null;
    }
    public static ArgList copyOf(Object[] objectValue) {
        return new ArgList();
    }
    public static ArgList of(String stringValue, String stringValue1) {
    }
    public boolean isEmpty() {
        return empty;
    }
    private boolean empty;
}
