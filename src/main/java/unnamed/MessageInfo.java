/*
 * Passes its default instance, info string and objects unchanged to SchemaInfo and adds nothing
 * else.
 */
package unnamed;

/** Schema of a generated message (its default instance, info string and field objects); see {@link SchemaInfo}. */
public final class MessageInfo extends SchemaInfo {
    public MessageInfo(MessageSchemaOwner defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
