/*
 * A holder of one class constant that message-info tables share; it cannot be instantiated.
 */
package unnamed;

/** Message classes named in protobuf-lite message-info tables (the class of a message-typed field). */
public final class FieldTypes {
    public static final Class<ChimeData> CHIME_DATA = ChimeData.class;

    private FieldTypes() {
    }
}
