package unnamed;

/** TODO */
public class rnt {
}
