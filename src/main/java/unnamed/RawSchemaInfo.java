/*
 * Adds nothing to SchemaInfo; the constructor forwards its three arguments unchanged.
 */
package unnamed;

/** Schema description given in the raw (encoded string + objects) form; see {@link SchemaInfo}. */
public final class RawSchemaInfo extends SchemaInfo {
    public RawSchemaInfo(MessageSchemaOwner defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
