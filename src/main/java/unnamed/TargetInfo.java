package unnamed;

/** Describes the target of a logged redirect. */
public interface TargetInfo {
}
