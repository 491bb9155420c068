package unnamed;

/** TODO */
public class sli {
}
