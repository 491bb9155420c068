package unnamed;

/** The source info contract. */
public interface SourceInfo {

}
