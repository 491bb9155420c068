package unnamed;

/** TODO */
public class hgr {
}
