package unnamed;

/** An activity that has a component manager for its object graph. */
public interface HasAndroidInjector {
    AndroidInjector getAndroidInjector();
}
