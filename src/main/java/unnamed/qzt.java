/*
 * Bridges ComponentProvider to s, so getComponent returns whatever s hands out.
 */
package unnamed;

/** An object that manages a generated component and hands it out through {@link #s}. */
public interface qzt extends ComponentProvider {
    Object s();

    @Override
    default Object getComponent() {
        return s();
    }
}
