package unnamed;

/** Listens to promotion events. */
public interface PromoEventListener {
}
