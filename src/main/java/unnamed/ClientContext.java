package unnamed;

/** Context of the client that logs a survey event: when it happened on the client ({@link TimestampProto}). */
public interface ClientContext {}
