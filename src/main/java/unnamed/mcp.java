package unnamed;

/** TODO */
public class mcp {
}
