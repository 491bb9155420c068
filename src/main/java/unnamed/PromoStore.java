package unnamed;

/** Stores growth-kit promotions and their counters. */
public interface PromoStore {
}
