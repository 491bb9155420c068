package unnamed;

/** Hears property events. */
public interface EventListener {

}
