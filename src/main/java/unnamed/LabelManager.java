package unnamed;

/** The label manager contract. */
public interface LabelManager {

}
