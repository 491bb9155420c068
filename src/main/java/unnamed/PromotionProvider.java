package unnamed;

/** Provides the growth-kit promotion components; it is also the queue events go through. */
public interface PromotionProvider extends EventQueue {
}
