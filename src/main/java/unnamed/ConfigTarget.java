package unnamed;

/** Target a media session configuration is applied to. */
public interface ConfigTarget {
}
