package unnamed;

/** TODO */
public class ncw {
}
