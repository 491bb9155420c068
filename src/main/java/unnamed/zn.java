package unnamed;

/** TODO */
public class zn {
}
