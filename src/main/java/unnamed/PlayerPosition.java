package unnamed;

/** The player position contract. */
public interface PlayerPosition {

}
