package unnamed;

/** TODO */
public class nsr {
}
