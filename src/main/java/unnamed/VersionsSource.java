package unnamed;

/** Source of the known version codes of installed packages. */
public interface VersionsSource {
}
