package unnamed;

/** An activity that holds the injector of its component. */
public interface ComponentInjectorHolder {
}
