package unnamed;

/** TODO */
public class rku {
}
