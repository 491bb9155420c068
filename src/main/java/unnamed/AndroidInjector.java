/*
 * A single-method interface; AndroidInjectorHolder is the implementation shown here.
 */
package unnamed;

/** Builds, once, and holds the object graph (component) of one activity. */
public interface AndroidInjector {
    Object generatedComponent();
}
