package unnamed;

/** TODO */
public class qy {
}
