package unnamed;

/** TODO */
public class hoy {
}
