package unnamed;

/** Manages the labels of notification threads. */
public interface LabelManager {

}
