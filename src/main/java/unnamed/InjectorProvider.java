/*
 * The three defaults call one another in a cycle, from androidInjector to componentInjector to
 * injector and back. An implementer must override at least one of them; with none overridden, any
 * call recurses until a StackOverflowError.
 */
package unnamed;

/**
 * An activity that provides the injector of its component. Generated activities name the accessor
 * {@code androidInjector()}, {@code componentInjector()} or {@code injector()}: each implements
 * one, and the others hand it on.
 */
public interface InjectorProvider {
    default ComponentInjector androidInjector() {
        return componentInjector();
    }

    /** Same as {@link #androidInjector()}. */
    default ComponentInjector componentInjector() {
        return injector();
    }

    /** Same as {@link #androidInjector()}. */
    default ComponentInjector injector() {
        return androidInjector();
    }
}
