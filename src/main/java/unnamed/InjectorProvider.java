package unnamed;

/** An activity that provides the injector of its component. */
public interface InjectorProvider {
}
