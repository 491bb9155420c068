package unnamed;

/** A message passed to call listeners. */
public interface ListenerMessage {

}
