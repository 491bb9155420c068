package unnamed;

/** TODO */
public class qh {
}
