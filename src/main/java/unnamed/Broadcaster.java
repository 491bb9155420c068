package unnamed;

/** The broadcaster type. */
public class Broadcaster {
    public Object relay;
}
