package unnamed;

/** TODO */
public class hud {
}
