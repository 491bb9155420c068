package unnamed;

/** State and operations used by AriPlugin. */
public final class SingletonMap {
    public static SingletonMap of(String arg0, String arg1) {
        return null;
    }
}
