package unnamed;

/** The mnb type. */
public class mnb {
    public static mnb COROUTINE_SUSPENDED;
}
