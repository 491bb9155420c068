package unnamed;

/** TODO */
public class lfi {
}
