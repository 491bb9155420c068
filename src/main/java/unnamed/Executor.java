package unnamed;

/** The executor a microapp plugin runs its background work on. */
public interface Executor extends java.util.concurrent.Executor {
}
