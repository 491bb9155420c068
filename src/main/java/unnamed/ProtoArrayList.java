package unnamed;

/** The proto array list type. */
public class ProtoArrayList implements ProtoList {
    public static ProtoList EMPTY;
}
