package unnamed;

/** A bundle of usage events kept by a usage tracker. */
public interface EventBundle {
}
