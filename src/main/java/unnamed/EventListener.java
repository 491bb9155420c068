package unnamed;

/** The event listener contract. */
public interface EventListener {

}
