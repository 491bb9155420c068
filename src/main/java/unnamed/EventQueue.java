package unnamed;

/** Queue that growth-kit events are processed through (the growth-kit component itself). */
public interface EventQueue {
}
