package unnamed;

/** TODO */
public class sop {
}
