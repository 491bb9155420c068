package unnamed;

/** An activity that hands out its {@link ComponentInjector}; see {@link InjectorProvider}. */
public interface ComponentInjectorProvider extends InjectorProvider {
}
