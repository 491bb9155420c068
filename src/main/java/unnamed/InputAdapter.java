package unnamed;

/** Adapts input for a verdict check. */
public interface InputAdapter {

}
