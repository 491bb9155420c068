package unnamed;

/** The value-with-metadata implementation. */
public class ValueWithMetadataImpl {

}
