package unnamed;

/** Creates view models for an activity or fragment. */
public final class ViewModelFactory implements bab {

}
