package unnamed;

/** The ping encoder contract. */
public interface PingEncoder {

}
