package unnamed;

/** The message contract. */
public interface Message {

}
