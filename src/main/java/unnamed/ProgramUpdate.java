/*
 * Mutable holder of an update type code, its Defaults and two byte strings, all set directly.
 */
package unnamed;

/**
 * A program update from the server: its update type (2 full program, 3 patch), the defaults it
 * applies to, the program bytes and, for patches, the patch bytes.
 */
public class ProgramUpdate {
    public int updateType;
    public Defaults defaults;
    public ByteString program;
    public ByteString patch;
}
