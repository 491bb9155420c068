package unnamed;

/** TODO */
public class yw {
}
