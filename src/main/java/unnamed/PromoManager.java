package unnamed;

/** Decides which growth-kit promotion to show. */
public interface PromoManager {
}
