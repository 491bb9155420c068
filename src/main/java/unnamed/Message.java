package unnamed;

/** A message passed through a channel. */
public interface Message {

}
