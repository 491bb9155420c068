package unnamed;

/** A lite protocol buffer message sent to a service. */
public interface ProtoLite {}
