package unnamed;

/** TODO */
public class hvs {
}
