package unnamed;

/** TODO */
public class scn {
}
