package unnamed;

/** Stores the last seen enabled/blocked state of notification channels. */
public interface ChannelStateStore {
}
