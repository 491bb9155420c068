package unnamed;

/** The person an autocompletion stands for. */
public interface PersonInfo {
}
