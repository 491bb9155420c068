package unnamed;

/** The lza type. */
public class lza {
    public static final lza SHUTDOWN = new lza();
}
