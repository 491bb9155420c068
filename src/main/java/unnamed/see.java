package unnamed;

/** Helper of the app runtime. */
public final class see {
    public static final see a = new see();
}
