package unnamed;

/** The value with metadata impl type. */
public class ValueWithMetadataImpl {

}
