package unnamed;

/** Scope a media session configuration applies to. */
public interface ConfigScope {
}
