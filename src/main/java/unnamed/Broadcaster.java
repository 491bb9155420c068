package unnamed;

/** Broadcasts events through a relay. */
public class Broadcaster {
    public Object relay;
}
