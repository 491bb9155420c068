package unnamed;

/** The dependency-injection runtime's provider: a {@link sdl} that components hold for each binding. */
public interface qzz extends sdl {
}
