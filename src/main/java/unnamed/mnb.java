package unnamed;

/** The mnb type. */
public class mnb {
    public static Object COROUTINE_SUSPENDED;
}
