package unnamed;

/** Provides the growth-kit promotion components. */
public interface PromotionProvider {
}
