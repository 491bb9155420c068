package unnamed;

/** TODO */
public class zk {
}
