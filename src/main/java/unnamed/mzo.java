package unnamed;

/** TODO */
public class mzo {
}
