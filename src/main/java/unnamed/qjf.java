package unnamed;

/** TODO */
public class qjf {
}
