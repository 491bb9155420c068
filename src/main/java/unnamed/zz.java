package unnamed;

/** TODO */
public class zz {
}
