package unnamed;

/** Encodes the cloud-messaging pings the push handler acknowledges. */
public interface PingEncoder {
}
