package unnamed;

/** TODO */
public class zh {
}
