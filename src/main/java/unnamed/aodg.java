package unnamed;

/** The message class under its other name: {@link RegisterInstrumentMetadata} is one. */
public abstract class aodg extends ProtoMessage2 implements MessageSchemaOwner {
}
