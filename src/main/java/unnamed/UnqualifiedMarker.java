package unnamed;

/** Qualifier of component types registered without a qualifier. */
public interface UnqualifiedMarker {
}
