package unnamed;

/** The timestamp message as the SMS reader builds it from clock readings. */
public class ProtoTimestamp extends TimestampMessage {
}
