package unnamed;

/** An event delivered to a service handler. */
public interface EventParcel {
}
