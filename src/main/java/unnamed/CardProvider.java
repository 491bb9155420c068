package unnamed;

/** Provider of a wallet card. */
public interface CardProvider {
}
