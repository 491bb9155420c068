package unnamed;

/** The transport contract. */
public interface Transport {

}
